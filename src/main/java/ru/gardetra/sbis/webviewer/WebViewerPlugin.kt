/*
 * Registers the web viewer plugin. dependency declares one required provider, the WebView logger,
 * and two optional ones, warmup manager and link sharing, whose callbacks store them into fields
 * when the plugin system resolves them. api exposes three features built lazily on first request.
 * The same WebViewerFeatureImpl instance serves both WebViewerFeature and DocWebViewerFeature.
 */
package ru.gardetra.sbis.webviewer

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider
import ru.gardetra.sbis.webviewer.api.WebViewFeatureImpl
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature
import ru.gardetra.sbis.webviewer.contract.WebViewerFeatureImpl
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.performance.WebViewWarmupManager
import timber.log.Timber

/**
 * Плагин просмотра веб-страниц и документов по ссылке.
 */
object WebViewerPlugin : BasePlugin<Unit>(), WebViewerDependency {

    /**
     * Set only by the require callback below; reading webViewerTree before that callback runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewLoggerProvider: FeatureProvider<LoggerProvider.WebViewLoggerProvider>
    private var warmupManagerProvider: FeatureProvider<WebViewWarmupManager>? = null

    /** Поделиться ссылкой на страницу; null, если в приложении нет такой фичи. */
    override var linkShareFragmentProvider: FeatureProvider<LinkShareFragmentProvider>? = null
        private set

    /** Лог консоли веб-страниц. */
    override val webViewerTree: Timber.Tree
        get() = webViewLoggerProvider.get().logger

    /**
     * warmupManagerProvider is read once, on first access, and the result is kept; a provider
     * stored after that is not seen by this feature.
     */
    private val webViewFeature: WebViewFeature by lazy { WebViewFeatureImpl(warmupManagerProvider?.get()) }

    /**
     * Wraps the same webViewFeature instance, so creating it also creates webViewFeature.
     */
    private val webViewerFeature by lazy { WebViewerFeatureImpl(webViewFeature) }

    /**
     * Each wrapper takes a lambda, so building this set does not create the lazy features.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WebViewFeature::class.java) { webViewFeature },
        FeatureWrapper(WebViewerFeature::class.java) { webViewerFeature },
        FeatureWrapper(DocWebViewerFeature::class.java) { webViewerFeature }
    )

    /**
     * Optional providers stay null when the application lacks the feature.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoggerProvider.WebViewLoggerProvider::class.java) { webViewLoggerProvider = it }
        .optional(WebViewWarmupManager::class.java) { warmupManagerProvider = it }
        .optional(LinkShareFragmentProvider::class.java) { linkShareFragmentProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
