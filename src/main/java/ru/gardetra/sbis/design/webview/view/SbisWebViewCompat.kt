/*
 * An Android WebView subclass that sends every page load through a header store, so that stored
 * headers go with it, including an auth token in INTERNAL request mode. It rewrites URLs according
 * to the current page configuration and forwards listener registration to its own web client and
 * chrome client. setPageConfiguration runs from init and may run again later; it applies the web
 * settings and adds or removes the auth token header. Page-finished events from the web client
 * drive two things: the shared JavaScript re-evaluation listener and the one-shot history
 * clearing. release detaches handlers, callbacks, JavaScript interfaces and headers, and onDestroy
 * calls it before destroying the view.
 */
package ru.gardetra.sbis.design.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import android.webkit.WebView
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.runSafely
import ru.gardetra.sbis.design.webview.contract.AuthTokenProvider
import ru.gardetra.sbis.design.webview.contract.CurrentThemeProvider
import ru.gardetra.sbis.design.webview.file.DownloadRequest
import ru.gardetra.sbis.design.webview.file.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.design.webview.util.WebSettingsConfiguration
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design.webview.util.WebViewCookieManager
import ru.gardetra.sbis.design.webview.util.WebViewHeaderStore
import ru.gardetra.sbis.design.webview.util.WebViewJsEngineImpl
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.design.webview.webclient.SbisWebViewChromeClient
import ru.gardetra.sbis.design.webview.webclient.SbisWebViewClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.RequestMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import timber.log.Timber
import unnamed.replace

/**
 * The lint suppression is needed because the class has no standard (Context, AttributeSet)
 * constructor, so it cannot be inflated from XML layouts.
 */
@SuppressLint("ViewConstructor")
class SbisWebViewCompat constructor(
        context: Context,
        configuration: WebViewPageConfiguration,
        authTokenProvider: AuthTokenProvider,
        certificateResolver: SSLCertificateResolver,
        private val logger: Timber.Tree,
        currentThemeProvider: CurrentThemeProvider?
) : WebView(context), WebViewCompatApi {

    interface OnScrollListener {
        /**
         * dy is the change in vertical scroll since the previous scroll event, and
         * verticalScrollOffset is the absolute offset after it.
         */
        fun onScrolled(dy: Int, verticalScrollOffset: Int)
    }

    private val chromeClient = SbisWebViewChromeClient(logger)
    private val webClient = SbisWebViewClient(this, certificateResolver, logger)
    private val headerStore = WebViewHeaderStore(authTokenProvider, logger)
    private val cookieManager = WebViewCookieManager(this, currentThemeProvider)

    /**
     * A set, so a callback registered twice is still evaluated only once per finished page.
     */
    private val javaScriptEvaluationCallbacks = mutableSetOf<JavaScriptEvaluationCallback>()
    /**
     * Holds the single shared page-finished listener that runs registered scripts; non-null means
     * it is already attached to the web client.
     */
    private var javaScriptEvaluatorOnPageFinished: PageStatusListener? = null
    /**
     * Mirrors the names passed to addJavascriptInterface, so that release can remove every one of
     * them by name.
     */
    private val javaScriptInterfaceStore = mutableMapOf<String, Any>()
    private val webJsEngine = WebViewJsEngineImpl(this, logger)

    /**
     * Replaced by setPageConfiguration and read by loadUrl(url, preventCaching) at each call, so
     * URL rewriting follows the latest configuration.
     */
    private var configuration: WebViewPageConfiguration = configuration
    private var scrollListener : OnScrollListener? = null

    override val canGoBack: Boolean get() = canGoBack()
    override val javaScriptEngine: WebViewJsEngine get() = webJsEngine
    override val pageUrl: String? get() = url
    /**
     * Set by each loadUrl overload to the URL the caller asked for, whereas pageUrl reports the
     * WebView's current url.
     */
    internal var originalUrl: String? = null
        private set

    /**
     * Property initializers run before this block, so the header store and cookie manager already
     * exist when setPageConfiguration is called.
     */
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isSaveEnabled = true
        webViewClient = webClient
        webChromeClient = chromeClient

        setPageConfiguration(configuration)
    }
    /**
     * Stops the current load and clears form data before loading. It then schedules history
     * clearing so that earlier pages cannot be reached with back after the blank page loads.
     */
    override fun loadBlankPage() {
        "about:blank".let {
            stopLoading()
            clearFormData()
            scheduleClearHistory()
            loadUrl(it)
        }
    }

    override fun loadHtml(html: String) {
        // A null base URL, history URL and encoding, so the HTML is loaded with the WebView's
        // defaults for those.
        loadDataWithBaseURL(null, html, "text/html", null, null)
    }

    /**
     * Headers are read from the store on every call, so headers added since the last load are
     * sent. With an empty store it falls back to the plain overload.
     */
    override fun loadUrl(url: String) {
        originalUrl = url
        headerStore.headers.let {
            if (it.isNotEmpty()) {
                super.loadUrl(url, it)
            } else {
                super.loadUrl(url)
            }
        }
    }

    /**
     * Only the given headers go with this request, but they are also stored, so later loadUrl(url)
     * calls send them together with any other stored headers.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        originalUrl = url
        // Переданные заголовки запоминаются для последующих загрузок
        additionalHttpHeaders.forEach { (key, value) -> headerStore.addHeader(key, value) }
        super.loadUrl(url, additionalHttpHeaders)
    }

    /**
     * Example: with allowReplaceHttpToHttps, API 28 or later, an http URL, INTERNAL mode and
     * hidden bottom navigation, the URL is first passed through replace, then gets hidenav=true
     * appended, then is optionally made unique. The result finally goes through loadUrl(String),
     * so stored headers apply.
     */
    override fun loadUrl(url: String, preventCaching: Boolean) {
        val correctedUrl = when {
            configuration.allowReplaceHttpToHttps
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    && URLUtil.isHttpUrl(url) ->
                replace(url, WebUrlUtil.HTTP, WebUrlUtil.HTTPS, true)

            else -> url
        }
        val correctedUrlWithoutNavigation = when {
            configuration.isBottomNavigationVisible || configuration.requestMode !== RequestMode.INTERNAL -> correctedUrl
            else -> addHideNavigationParameter(correctedUrl)
        }
        loadUrl(if (preventCaching) WebUrlUtil.makeUrlUnique(correctedUrlWithoutNavigation) else correctedUrlWithoutNavigation)
    }

    override fun setPageConfiguration(configuration: WebViewPageConfiguration) {
        this.configuration = configuration

        WebSettingsConfiguration(settings).setup(configuration)

        // Headers are read at load time, so switching modes changes whether the auth token is sent
        // from the next load onward; UI cookies are set only for INTERNAL pages.
        if (configuration.requestMode === RequestMode.INTERNAL) {
            headerStore.addAuthTokenHeader()
            cookieManager.setUiCookies()
        } else {
            headerStore.removeAuthTokenHeader()
        }
    }

    /**
     * Returns true when the back press was used for WebView history navigation, so the caller
     * knows not to handle it further.
     */
    override fun onBackPressed(): Boolean {
        if (canGoBack()) {
            goBack()
            return true
        }
        return false
    }

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        webClient.pageStatusListeners.add(pageStatusListener)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        webClient.pageStatusListeners.remove(pageStatusListener)
    }

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webClient.urlLoadingInterceptors.add(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webClient.urlLoadingInterceptors.remove(interceptor)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webClient.resourceLoadingInterceptors.add(interceptor)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webClient.resourceLoadingInterceptors.remove(interceptor)
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        chromeClient.titleLoadedListener = listener
    }

    @SuppressLint("JavascriptInterface")
    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        runSafely("Cannot add JavaScriptInterface $jsInterface. " +
                "Make sure it has method annotated with @JavascriptInterface") {
            javaScriptInterfaceStore[name] = jsInterface
            addJavascriptInterface(jsInterface, name)
        }
    }

    override fun removeJavaScriptInterface(name: String) {
        javaScriptInterfaceStore.remove(name)
        removeJavascriptInterface(name)
    }

    /**
     * The result arrives asynchronously through the value callback. An exception thrown
     * synchronously by evaluateJavascript is reported to the callback's error method instead of
     * propagating.
     */
    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) {
        try {
            evaluateJavascript(script) { callback?.onJavaScriptEvaluated(it) }
        } catch (e: Exception) {
            callback?.onJavaScriptEvaluationError(e)
        }
    }

    override fun addHttpHeader(name: String, value: String) {
        headerStore.addHeader(name, value)
    }

    override fun setDownloadRequestHandler(handler: DownloadRequestHandler?) {
        if (handler == null) {
            setDownloadListener(null)
        } else {
            // The file name is derived from the URL, content disposition and MIME type. A request
            // arriving while the view is detached from its window is only logged, and the handler
            // is not called.
            setDownloadListener { url, _, contentDisposition, mimeType, contentLength ->
                if (isAttachedToWindow) {
                    val fileName = FileUtil.parseFileName(url, contentDisposition, mimeType)
                    handler.downloadFile(this, DownloadRequest(url, fileName, mimeType, contentLength))
                } else {
                    logger.w("WebView download request will be skipped, view is not attached to window")
                }
            }
        }
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        chromeClient.jsEventHandler = jsEventHandler
    }

    override fun setShowFilesChooserListener(listener: ShowFilesChooserListener?) {
        chromeClient.showFilesChooserListener = listener
    }

    override fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?) {
        webClient.rendererDeathListener = onRendererDeathListener
    }

    /**
     * The listener captures the script from the call that creates it. Later calls made while it
     * exists only add their callbacks, and all callbacks then run that first script on each
     * finished page.
     */
    override fun registerPageJavaScriptMethod(script: String, callback: JavaScriptEvaluationCallback?) {
        if (callback != null) {
            javaScriptEvaluationCallbacks.add(callback)
        }
        if (javaScriptEvaluatorOnPageFinished != null) {
            return
        }
        // По окончании загрузки каждой страницы скрипт выполняется для всех зарегистрированных колбеков
        val pageStatusListener: PageStatusListener = object : PageStatusListener {
            override fun onPageFinished(view: WebViewer, url: String) {
                for (action in javaScriptEvaluationCallbacks) {
                    evaluateJavaScript(script, action)
                }
            }
        }
        addPageStatusListener(pageStatusListener)
        javaScriptEvaluatorOnPageFinished = pageStatusListener
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        javaScriptEvaluationCallbacks.remove(callback)
        // Once the last callback is removed, the shared listener is detached and cleared, so the
        // next registration creates a new one with its own script.
        if (javaScriptEvaluationCallbacks.isEmpty()) {
            cancelJavaScriptEvaluationOnPageFinished()
        }
    }

    /**
     * release runs first so handlers are detached before teardown. Exceptions from removeAllViews
     * are swallowed so that destroy is still reached.
     */
    override fun onDestroy() {
        release()
        try {
            removeAllViews()
        } catch (e: Exception) {
            // ignore
        }
        destroy()
    }

    /**
     * The header store is cleared here, including the auth token. Loads made after release send no
     * stored headers until setPageConfiguration or addHttpHeader add them again.
     */
    override fun release() {
        setRendererDeathListener(null)
        setDownloadRequestHandler(null)
        setShowFilesChooserListener(null)
        setJsEventHandler(null)
        setOnScrollListener(null)
        setTitleLoadedListener(null)
        javaScriptEvaluationCallbacks.clear()
        cancelJavaScriptEvaluationOnPageFinished()
        removeAllJavaScriptInterfaces()
        headerStore.clear()
        webClient.release()
        chromeClient.release()
    }

    /**
     * clearHistory keeps only the current entry. The listener clears again on the first started,
     * finished or error event of the next load and then removes itself, so the page that was
     * current now is dropped too. Each call adds a separate listener.
     */
    override fun scheduleClearHistory() {
        clearHistory()
        addPageStatusListener(object : PageStatusListener {
            override fun onPageFinished(view: WebViewer, url: String) {
                clearHistory()
                view.removePageStatusListener(this)
            }

            override fun onPageStarted(view: WebViewer, url: String) {
                clearHistory()
                view.removePageStatusListener(this)
            }

            override fun onReceivedError(view: WebViewer, url: String, errorType: WebViewErrorType, errorMessage: String) {
                clearHistory()
                view.removePageStatusListener(this)
            }
        })
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Example: oldt 100 and t 140 give dy 40, which is positive when the content scrolls down.
        val dy = t - oldt
        scrollListener?.onScrolled(dy, computeVerticalScrollOffset())
    }

    private fun cancelJavaScriptEvaluationOnPageFinished() {
        javaScriptEvaluatorOnPageFinished?.let { removePageStatusListener(it) }
        javaScriptEvaluatorOnPageFinished = null
    }

    private fun removeAllJavaScriptInterfaces() {
        // Keys are copied first because removeJavaScriptInterface removes entries from the map
        // being iterated, which would otherwise throw ConcurrentModificationException.
        javaScriptInterfaceStore.keys.toList().forEach(::removeJavaScriptInterface)
    }

    /**
     * appendQueryParameter encodes the pair and keeps any query parameters already in the URL.
     */
    private fun addHideNavigationParameter(url: String) =
        Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("hidenav", "true")
            .build()
            .toString()
}
