/*
 * Hosts a web page in a fragment whose URL, toolbar configuration and optional web view
 * initializer travel in the arguments bundle under the companion's key specs. onCreate reads these
 * arguments and builds a router and an SbisWebViewController from a store factory and a view
 * factory. onCreateView inflates SbisWebViewFragmentView and, when the parent is a
 * ContainerMovableDelegate, exposes the web view to it as the scroll view. onDestroyView removes
 * that provider and releases the view. Arguments must be set, through newInstance or
 * makeArguments, before onCreate runs, because requireArguments and the non-null reads fail
 * otherwise.
 */
package ru.gardetra.sbis.webviewer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.webviewer.fragment.router.SbisWebViewRouterImpl
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStoreFactory
import ru.gardetra.sbis.webviewer.fragment.ui.SbisWebViewController
import ru.gardetra.sbis.webviewer.fragment.ui.SbisWebViewMviViewImpl
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Фрагмент с веб-представлением.
 *
 * Для инициализации используйте статический метод [newInstance].
 */
class SbisWebViewFragment : Fragment(), FragmentBackPress {

    /**
     * Throws ClassCastException for any other view type; this holds because onCreateView always
     * returns SbisWebViewFragmentView.
     */
    private fun View.asActualView(): SbisWebViewFragmentView = this as SbisWebViewFragmentView

    /**
     * Assigned only in onCreate, so a back press that arrives before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: SbisWebViewController

    override fun onBackPressed(): Boolean = controller.dispatchOnBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails fast when the bundle has no configuration under the config key.
        val configuration = configSpec.get(requireArguments())!!
        val config = configuration.toolbarConfig
        // Null when makeArguments received no initializer, because that key is then never written.
        val initializer = initializerSpec.get(requireArguments())
        // The provider may be null, in which case the router receives a null link share fragment
        // provider.
        val routerInnKey = WebViewerPlugin.linkShareFragmentProvider

        // The navigator lambda receives a View and casts it, so it only works with the view
        // created in onCreateView.
        val router = SbisWebViewRouterImpl(
            linkShareFragmentProvider = routerInnKey?.get(),
            webViewPageNavigatorProvider = { it.asActualView() }
        )

        controller = SbisWebViewController(
            fragment = this,
            router = router,
            storeFactory = SbisWebViewStoreFactory(
                storeFactory = AndroidStoreFactory.default(),
                url = urlSpec.get(requireArguments())!!,
                toolbarConfiguration = config
            ),
            viewFactory = {
                with(it.asActualView()) {
                    // The web view host is looked up by the id of the view's fragmentContainer, so
                    // it is resolved inside this fragment's own layout.
                    SbisWebViewMviViewImpl(
                        this,
                        config,
                        initializer,
                        WebViewUtil.findWebViewHost(this, fragmentContainer.id)
                    )
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the configuration from the same bundle key as onCreate, so the view and the
        // controller share one configuration.
        val configuration = configSpec.get(requireArguments())!!
        return SbisWebViewFragmentView(inflater.context, configuration).apply {
            (parentFragment as? ContainerMovableDelegate)
                ?.setCurrentScrollViewProvider {
                    // Evaluated lazily each time the parent asks, so it returns the web view of
                    // the view that currently exists.
                    webView
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as? ContainerMovableDelegate)
            ?.setCurrentScrollViewProvider {
                // Replaces the provider so the parent no longer reaches the web view of a
                // destroyed view.
                null
            }
        // The view returned by onCreateView is still attached to the fragment at this point, so
        // requireView does not throw.
        requireView().asActualView().release()
    }

    companion object {
        /**
         * Each spec pairs a bundle key with its put and get logic, so makeArguments and the
         * lifecycle methods use the same keys.
         */
        private val urlSpec: KeySpec<String> = nonNull(KeySpec.string("webview_fragment_url"))
        private val configSpec: KeySpec<WebViewConfiguration> = nonNull(
            KeySpecImpl<WebViewConfiguration?>(
                "webview_fragment_config",
                { bundle, key, value -> bundle.putParcelable(key, value) },
                { bundle, key -> bundle.getParcelableUniversally(key, WebViewConfiguration::class.java) },
                { intent, key, value -> intent.putExtra(key, value) },
                { intent, key -> intent.extras?.getParcelableUniversally(key, WebViewConfiguration::class.java) }
            )
        )

        /**
         * Not wrapped in nonNull, because a missing initializer is valid and reads as null.
         */
        private val initializerSpec: KeySpec<WebViewInitializer?> = KeySpecImpl<WebViewInitializer?>(
            "webview_initializer",
            { bundle, key, value -> bundle.putParcelable(key, value) },
            { bundle, key -> bundle.getParcelableUniversally(key, WebViewInitializer::class.java) },
            { intent, key, value -> intent.putExtra(key, value) },
            { intent, key -> intent.extras?.getParcelableUniversally(key, WebViewInitializer::class.java) }
        )

        /**
         * Генерирует набор аргументов для вью.
         */
        fun makeArguments(
            url: String,
            configuration: WebViewConfiguration,
            initializer: WebViewInitializer?
        ): Bundle =
            Bundle().apply {
                putKeySpec(urlSpec, url)
                putKeySpec(configSpec, configuration)
                // When initializer is null the key is left out entirely, and initializerSpec.get
                // later returns null for it.
                if (initializer != null) {
                    putKeySpec(initializerSpec, initializer)
                }
            }

        /**
         * Создает экзкмпляр [SbisWebViewFragment].
         *
         * @param url         ссылка на страничку, которая должна открыться во вью.
         * @param configuration параметры конфигурации тулбара.
         * @param initializer     кастомный инициализатор для [WebView].
         */
        fun newInstance(
            url: String,
            configuration: WebViewConfiguration,
            initializer: WebViewInitializer?
        ) = newInstance(makeArguments(url, configuration, initializer))

        /**
         * Создает экземпляр [SbisWebViewFragment].
         *
         * @param arguments аргументы для [WebView]. Создавать параметры через <code>SbisWebViewFragment.makeArguments</code>
         */
        fun newInstance(arguments: Bundle) = SbisWebViewFragment().apply {
            // Arguments are set on the new instance before it is attached, so they are in place
            // when onCreate runs.
            this.arguments = arguments
        }
    }
}
