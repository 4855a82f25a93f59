/*
 * Creates or reuses an SbisWebViewCompat and hands it to a WebViewCompatProxy, which receives
 * every WebViewCompatApi call made on this binding. inflate may run only while no instance is
 * held. When configuration.useCachedInstance is set, it first tries to take a view from
 * dependency.webViewPool and points that view's MutableContextWrapper at the caller's context.
 * Otherwise it builds a new view. release detaches the proxy first. In pooled mode it then resets
 * the view to a paused blank page bound to the application context and puts it back in the pool.
 */
package ru.gardetra.sbis.design.webview.view

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import androidx.annotation.MainThread
import androidx.tracing.Trace
import ru.gardetra.sbis.design.webview.contract.SbisWebViewDependency
import ru.gardetra.sbis.design.webview.file.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Реализация [WebViewCompatApi], управляющая созданием и освобождением обёртки над WebView.
 *
 * @property dependency - зависимости Компонента
 * @property configuration - конфигурация
 * @property proxy - Заглушка контракта [WebViewCompatApi]
 *
 */
@MainThread
internal class WebViewCompatBinding(
    private val dependency: SbisWebViewDependency,
    private val configuration: WebViewConfiguration,
    private val proxy: WebViewCompatProxy = WebViewCompatProxy(),
) : WebViewCompatApi {

    /** Обёртка над WebView. */
    private var instance: SbisWebViewCompat? = null

    /** Обёртка над WebView. */
    val view: View?
        get() = instance

    /**
     * Создаёт вью-элемент.
     *
     * @param context Контекст
     *
     * @return экземпляр View
     */
    fun inflate(context: Context): View = Trace.beginSection("SbisWebView#inflate").let {
        // try/finally keeps Trace.beginSection and Trace.endSection paired even when the check
        // below throws or building the view fails.
        try {
            // Calling inflate twice without release throws IllegalStateException here; otherwise
            // the held instance would be overwritten and never returned to the pool.
            check(instance == null) { "WebViewCompat instance already initialized" }
            ((if (configuration.useCachedInstance) dependency.webViewPool.take()?.apply {
                (this.context as MutableContextWrapper).baseContext = context
                // A pooled view still carries the page configuration of its previous user, so this
                // binding's own configuration is applied to it.
                setPageConfiguration(configuration.pageConfig)
                // History left by the previous user of the pooled view is scheduled for clearing.
                scheduleClearHistory()
                // Undoes the onPause that release called before putting the view into the pool.
                onResume()
            } else {
                // A disabled cache gives null here, and an empty pool (take() returning null)
                // gives null too. Both fall through to building a new view wrapped in a new
                // MutableContextWrapper, which lets release later rebind its context for pooling.
                null
            })
                    ?: SbisWebViewCompat(
                        context = MutableContextWrapper(context),
                        configuration = configuration.pageConfig,
                        authTokenProvider = dependency.authTokenProvider,
                        certificateResolver = dependency.apiService().certificateResolver,
                        logger = dependency.loggerProvider.logger,
                        currentThemeProvider = dependency.currentThemeProvider,
                    )).also {
                // instance is stored before the proxy is wired so that view returns this object.
                // proxy.initialize also connects the proxy's JS engine wrapper to this view's
                // engine.
                instance = it
                proxy.initialize(it)
            }
        } finally {
            // Runs on both success and exception.
            Trace.endSection()
        }
    }

    /**
     * Освобождает зависимости
     */
    override fun release() = Trace.beginSection("SbisWebView#release").let {
        try {
            // The proxy goes first. Its release calls release() on the view itself and disconnects
            // the JS engine wrapper, so later calls on this binding no longer reach the view.
            proxy.release()
            // With no instance (release before inflate, or a second release), nothing is pooled.
            instance?.let { webView ->
                if (configuration.useCachedInstance) {
                    // The view must already be removed from its parent by the caller; a view still
                    // attached to a hierarchy is rejected with IllegalStateException instead of
                    // being pooled.
                    check(webView.parent == null) { "WebViewCompat instance is attached to parent" }
                    // The blank page drops the previous content, and onPause is undone by onResume
                    // when inflate takes the view from the pool.
                    webView.loadBlankPage()
                    webView.onPause()
                    (webView.context as MutableContextWrapper).baseContext =
                        webView.context.applicationContext
                    // By this point the base context is the application context, so the pooled
                    // view keeps no reference to the context passed to inflate.
                    dependency.webViewPool.put(webView)
                }
            }
            // Cleared in every case so the check in inflate passes on the next cycle.
            instance = null
        } finally {
            Trace.endSection()
        }
    }

    /**
     * This and each member below forwards to proxy. Before inflate and after release they
     * therefore do nothing, or return the proxy's fallbacks (false or null).
     */
    override fun addHttpHeader(name: String, value: String) {
        proxy.addHttpHeader(name, value)
    }

    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        proxy.addJavaScriptInterface(jsInterface, name)
    }

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        proxy.addPageStatusListener(pageStatusListener)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        proxy.addResourceLoadingInterceptor(interceptor)
    }

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        proxy.addUrlLoadingInterceptor(interceptor)
    }

    override fun clearHistory() {
        proxy.clearHistory()
    }

    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) {
        proxy.evaluateJavaScript(script, callback)
    }

    override val canGoBack: Boolean
        get() = proxy.canGoBack

    /**
     * The proxy's engine wrapper is the same object across inflate and release cycles, so callers
     * may keep it.
     */
    override val javaScriptEngine: WebViewJsEngine
        get() = proxy.javaScriptEngine

    override val pageUrl: String?
        get() = proxy.pageUrl

    override fun goBack() {
        proxy.goBack()
    }

    override fun loadBlankPage() {
        proxy.loadBlankPage()
    }

    override fun loadHtml(html: String) {
        proxy.loadHtml(html)
    }

    override fun loadUrl(url: String, preventCaching: Boolean) {
        proxy.loadUrl(url, preventCaching)
    }

    /**
     * Returns false when no view is bound.
     */
    override fun onBackPressed(): Boolean = proxy.onBackPressed()

    override fun onDestroy() {
        proxy.onDestroy()
    }

    override fun registerPageJavaScriptMethod(
        script: String,
        callback: JavaScriptEvaluationCallback?,
    ) {
        proxy.registerPageJavaScriptMethod(script, callback)
    }

    override fun reload() {
        proxy.reload()
    }

    override fun removeJavaScriptInterface(name: String) {
        proxy.removeJavaScriptInterface(name)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        proxy.removePageStatusListener(pageStatusListener)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        proxy.removeResourceLoadingInterceptor(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        proxy.removeUrlLoadingInterceptor(interceptor)
    }

    override fun scheduleClearHistory() {
        proxy.scheduleClearHistory()
    }

    override fun setDownloadRequestHandler(handler: DownloadRequestHandler?) {
        proxy.setDownloadRequestHandler(handler)
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        proxy.setJsEventHandler(jsEventHandler)
    }

    override fun setOnScrollListener(listener: SbisWebViewCompat.OnScrollListener?) {
        proxy.setOnScrollListener(listener)
    }

    override fun setPageConfiguration(configuration: WebViewPageConfiguration) {
        proxy.setPageConfiguration(configuration)
    }

    override fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?) {
        proxy.setRendererDeathListener(onRendererDeathListener)
    }

    override fun setShowFilesChooserListener(listener: ShowFilesChooserListener?) {
        proxy.setShowFilesChooserListener(listener)
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        proxy.setTitleLoadedListener(listener)
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        proxy.unregisterPageJavaScriptCallback(callback)
    }
}
