/*
 * Declares the contract for an embedded web page viewer: loading HTML or URLs, moving back through
 * history, and attaching interceptors, listeners and JavaScript bridges. Interceptors, page status
 * listeners and JavaScript interfaces come in add/remove pairs keyed by the object or name passed
 * in, while the title listener has one nullable setter instead.
 */
package ru.gardetra.sbis.webviewer_decl.api

import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor

interface WebViewer {

    val pageUrl: String?
    val canGoBack: Boolean

    fun loadHtml(html: String)
    /**
     * preventCaching defaults to false, so a call with only a URL passes false.
     */
    fun loadUrl(url: String, preventCaching: Boolean = false)
    fun reload()
    fun goBack()
    fun clearHistory()
    fun scheduleClearHistory()

    fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor)
    fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor)

    fun addHttpHeader(name: String, value: String)
    fun addJavaScriptInterface(jsInterface: Any, name: String)
    fun removeJavaScriptInterface(name: String)
    val javaScriptEngine: WebViewJsEngine

    fun addPageStatusListener(pageStatusListener: PageStatusListener)
    fun removePageStatusListener(pageStatusListener: PageStatusListener)

    fun setTitleLoadedListener(listener: TitleLoadedListener?)

    /**
     * The callback defaults to null, so callers may omit it.
     */
    fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback? = null)

    fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor)
    fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor)

    fun registerPageJavaScriptMethod(script: String, callback: JavaScriptEvaluationCallback? = null)
    /**
     * Removal takes the callback object, not the script, so callers must keep the instance they
     * registered.
     */
    fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback)

    fun release()
}
