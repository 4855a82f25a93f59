/*
 * Binds a fragment's header, divider and web view to the MVI contract. The constructor turns UI
 * callbacks into dispatched events and builds a renderer that pushes Model changes back into the
 * view. An optional toolbar configuration can hide the header, add a share button or change the
 * back button style. Title and page-start listeners are attached before the optional initializer
 * runs with the host. The renderer updates the header title and loads a url only when it differs
 * from the page already shown.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.errorSafe
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragmentView
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

internal class SbisWebViewMviViewImpl(
    private val view: SbisWebViewFragmentView,
    private val toolbarConfiguration: WebViewToolbarConfiguration?,
    private val webViewInitializer: WebViewInitializer?,
    private val host: WebViewHost
): BaseMviView<SbisWebViewMviView.Model, SbisWebViewMviView.Event>(), SbisWebViewMviView {

    /**
     * Assigned once, at the end of init, after all listeners are wired.
     */
    override val renderer: ViewRenderer<SbisWebViewMviView.Model>

    init {
        // A null configuration still shows the header with its default back button, but skips the
        // share button and back button style setup.
        if (toolbarConfiguration == null || toolbarConfiguration.showToolbar) {
            toolbarConfiguration?.let {
                applyToolbarConfiguration(view.header, it) {
                    dispatch(SbisWebViewMviView.Event.MenuButtonClick)
                }
            }
            view.header.smallTitleMaxLines = 1
            view.header.backBtn?.apply {
                setOnClickListener {
                    // canGoBack is read at click time, so the event reflects the web view's
                    // history at that moment.
                    dispatch(SbisWebViewMviView.Event.BackButtonClick(view.webView.canGoBack))
                }
            }
        } else {
            view.header.visibility = View.GONE
            view.divider.visibility = View.GONE
        }
        view.setBackgroundColor(BackgroundColor.DEFAULT.getValue(view.context))
        view.webView.run {
            // Null titles are dropped, so no event is sent for them.
            setTitleLoadedListener { title -> title?.let { dispatch(SbisWebViewMviView.Event.WebPageTitleLoaded(it)) } }
            addPageStatusListener(object : PageStatusListener {
                override fun onPageStarted(viewer: WebViewer, url: String) {
                    dispatch(SbisWebViewMviView.Event.WebPageStarted(url))
                }
            })
        }

        webViewInitializer?.setupWebView(view.webView, host)

        // Each nested diff calls its setter on the first render, then only when its selected value
        // changes.
        renderer = diff {
            with(view) {
                // Selecting the whole Model means the header content is rebuilt whenever any field
                // differs, a url change included.
                diff(get = { it }, set = { model ->
                    header.content = SbisTopNavigationContent.SmallTitle(
                        PlatformSbisString.Value(model.title),
                        model.subtitle?.let { PlatformSbisString.Value(it) },
                    )
                })
                // The page is not reloaded if the web view already shows this url
                diff(get = SbisWebViewMviView.Model::url, set = { url ->
                    if (url != webView.pageUrl) {
                        webView.loadUrl(url)
                    }
                })
            }
        }
    }

    private fun addMenuButton(header: SbisTopNavigationView, menuButtonClickAction: (View) -> Unit) {
        // Replaces the header's whole right action list with this single link icon button.
        val button = SbisTopNavigationIconButton(SbisMobileIcon.Icon.smi_link, action = menuButtonClickAction)
        header.rightActions = listOf(SbisTopNavigationActionItem.IconButton(button))
    }

    private fun applyToolbarConfiguration(
        header: SbisTopNavigationView,
        config: WebViewToolbarConfiguration,
        menuButtonClickAction: (View) -> Unit,
    ): WebViewToolbarConfiguration {
        // The share button needs a link share provider registered in the plugin; without one, only
        // errorSafe is called and no button is added.
        if (config.shouldShowShareButton) {
            if (hasDependencyToShowShareButton()) {
                addMenuButton(header, menuButtonClickAction)
            } else {
                errorSafe("Cannot show link share button: LinkShareFragmentProvider is missing in plugin system")
            }
        }

        when (config.backButtonType) {
            BackButtonType.NONE -> { }
            BackButtonType.ARROW -> header.showBackButton = true
            BackButtonType.CROSS -> {
                header.showBackButton = true
                // Keeps the back button but swaps its text to the close icon's character.
                header.backBtn?.text = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
            }
        }

        return config
    }

    private fun hasDependencyToShowShareButton() = WebViewerPlugin.linkShareFragmentProvider != null
}
