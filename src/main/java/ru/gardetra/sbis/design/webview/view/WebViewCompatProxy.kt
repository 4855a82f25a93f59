/*
 * Forwards WebViewCompatApi calls to an origin set by initialize and cleared by release, so
 * callers can hold a single object while the underlying view comes and goes. While origin is null,
 * commands are dropped and getters fall back to false or null. The JS engine is wrapped in the
 * nested WebViewJsEngineProxy, which lives as long as the proxy. initialize points that wrapper at
 * the origin's engine, and release disconnects both.
 */
package ru.gardetra.sbis.design.webview.view

import org.json.JSONObject
import ru.gardetra.sbis.design.webview.file.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/** Заглушка реализации [WebViewCompatApi]. */
internal class WebViewCompatProxy : WebViewCompatApi {

    /** Экземпляр реализации API. */
    private var origin: WebViewCompatApi? = null

    /** Движок JavaScript. */
    private val jsEngine = WebViewJsEngineProxy()

    /**
     * Each forwarding method uses a safe call. A call made with no origin is lost, not queued, so
     * headers, listeners or interceptors added before initialize are not applied later.
     */
    override fun addHttpHeader(name: String, value: String) {
        origin?.addHttpHeader(name, value)
    }

    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        origin?.addJavaScriptInterface(jsInterface, name)
    }

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        origin?.addPageStatusListener(pageStatusListener)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        origin?.addResourceLoadingInterceptor(interceptor)
    }

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        origin?.addUrlLoadingInterceptor(interceptor)
    }

    override fun clearHistory() {
        origin?.clearHistory()
    }

    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) {
        origin?.evaluateJavaScript(script, callback)
    }

    /**
     * false whenever no origin is bound.
     */
    override val canGoBack: Boolean
        get() = origin?.canGoBack ?: false

    /**
     * Returns the wrapper rather than the origin's engine, so a reference taken earlier stays
     * usable after initialize or release.
     */
    override val javaScriptEngine: WebViewJsEngine
        get() = jsEngine

    /**
     * null both when no origin is bound and when the origin reports no URL.
     */
    override val pageUrl: String?
        get() = origin?.pageUrl

    override fun goBack() {
        origin?.goBack()
    }

    /** Инициализация компонента. */
    fun initialize(instance: WebViewCompatApi) {
        // Replaces any previous origin without releasing it; release is the only place that calls
        // release() on the origin.
        origin = instance
        // The engine is taken from the new instance at initialize time, so the wrapper and the API
        // target always come from the same object.
        jsEngine.initialize(instance.javaScriptEngine)
    }

    override fun loadBlankPage() {
        origin?.loadBlankPage()
    }

    override fun loadHtml(html: String) {
        origin?.loadHtml(html)
    }

    override fun loadUrl(url: String, preventCaching: Boolean) {
        origin?.loadUrl(url, preventCaching)
    }

    /**
     * false when no origin is bound, i.e. the back press is treated as not consumed.
     */
    override fun onBackPressed(): Boolean = origin?.onBackPressed() ?: false

    override fun onDestroy() {
        origin?.onDestroy()
    }

    override fun registerPageJavaScriptMethod(
        script: String,
        callback: JavaScriptEvaluationCallback?,
    ) {
        origin?.registerPageJavaScriptMethod(script, callback)
    }

    /** Очистка зависимостей. */
    override fun release() {
        // The origin is released while it is still referenced; calling release again finds null
        // and does nothing.
        origin?.release()
        // After this, subscribeWebSendingResult throws until the next initialize.
        jsEngine.release()
        origin = null
    }

    override fun reload() {
        origin?.reload()
    }

    override fun removeJavaScriptInterface(name: String) {
        origin?.removeJavaScriptInterface(name)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        origin?.removePageStatusListener(pageStatusListener)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        origin?.removeResourceLoadingInterceptor(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        origin?.removeUrlLoadingInterceptor(interceptor)
    }

    override fun scheduleClearHistory() {
        origin?.scheduleClearHistory()
    }

    override fun setDownloadRequestHandler(handler: DownloadRequestHandler?) {
        origin?.setDownloadRequestHandler(handler)
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        origin?.setJsEventHandler(jsEventHandler)
    }

    override fun setOnScrollListener(listener: SbisWebViewCompat.OnScrollListener?) {
        origin?.setOnScrollListener(listener)
    }

    override fun setPageConfiguration(configuration: WebViewPageConfiguration) {
        origin?.setPageConfiguration(configuration)
    }

    override fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?) {
        origin?.setRendererDeathListener(onRendererDeathListener)
    }

    override fun setShowFilesChooserListener(listener: ShowFilesChooserListener?) {
        origin?.setShowFilesChooserListener(listener)
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        origin?.setTitleLoadedListener(listener)
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        origin?.unregisterPageJavaScriptCallback(callback)
    }

    /** Заглушка контракта [WebViewJsEngine]. */
    class WebViewJsEngineProxy : WebViewJsEngine {

        /** Экземпляр контракта. */
        private var origin: WebViewJsEngine? = null

        /** Требуемый экземпляр реализации контракта. */
        private val required: WebViewJsEngine
            get() = checkNotNull(origin) { "WebViewJsEngine not initialized or released" }

        /** Инициализация компонента. */
        fun initialize(instance: WebViewJsEngine) {
            // Set only through the outer proxy's initialize, together with the outer origin.
            origin = instance
        }

        /** Очистка зависимостей. */
        fun release() {
            // Cleared from the outer proxy's release.
            origin = null
        }

        /**
         * Unlike the other methods, this one goes through required and throws
         * IllegalStateException with no engine, since it has no WebJsSubscription to return.
         */
        override fun <T> subscribeWebSendingResult(
            errorHandler: JsErrorHandler,
            resultMapper: JsResultMapper<T>,
            dataHandler: JsDataHandler<T>,
        ): WebJsSubscription = required.subscribeWebSendingResult(
            errorHandler,
            resultMapper,
            dataHandler,
        )

        /**
         * Unsubscribing after release is silently ignored, so subscriptions taken earlier can be
         * dropped without error.
         */
        override fun unsubscribeWebSendingResult(subscription: WebJsSubscription) {
            origin?.unsubscribeWebSendingResult(subscription)
        }

        /**
         * Data sent while no engine is bound is discarded.
         */
        override fun sendDataToWebView(data: JSONObject) {
            origin?.sendDataToWebView(data)
        }

        /**
         * A handler set with no engine bound is not kept and is not applied at the next
         * initialize.
         */
        override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
            origin?.setJsEventHandler(jsEventHandler)
        }
    }
}
