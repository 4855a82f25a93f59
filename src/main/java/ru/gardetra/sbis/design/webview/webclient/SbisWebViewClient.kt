/*
 * Handles page-loading callbacks for a SbisWebViewCompat on top of the certificate-aware
 * CertificateSafeWebClient. Page start, finish and error events fan out to pageStatusListeners,
 * resource requests pass through resourceLoadingInterceptors, and navigation requests pass through
 * urlLoadingInterceptors plus URL checks. Page status listeners receive the webView field rather
 * than the WebView passed to the callback. Load and HTTP errors both go through onError, which
 * notifies the listeners and then logs. A lost renderer is logged and reported to
 * rendererDeathListener, and release empties every list and drops that listener.
 */
package ru.gardetra.sbis.design.webview.webclient

import android.graphics.Bitmap
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.network_native.apiservice.api.certificate.CertificateSafeWebClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.CannotOpenInWebView
import ru.gardetra.sbis.webviewer_decl.data.HttpError
import ru.gardetra.sbis.webviewer_decl.data.InvalidUrl
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType
import timber.log.Timber

/**
 * Web клиент для интеграции WebView.
 *
 * @param webView web-навигация.
 * @param logger логгер.
 */
internal class SbisWebViewClient(
    private val webView: SbisWebViewCompat,
    certificateResolver: SSLCertificateResolver,
    private val logger: Timber.Tree
) : CertificateSafeWebClient(certificateResolver) {

    /**
     * Обработчики-интерсепторы для изменения/отмены загрузки урла.
     */
    val urlLoadingInterceptors: CopyOnWriteArrayList<UrlLoadingInterceptor> =
            CopyOnWriteArrayList<UrlLoadingInterceptor>()

    /**
     * Copy-on-write lists let interceptors and listeners be added or removed from other threads or
     * during dispatch, since each loop iterates over a snapshot.
     */
    val resourceLoadingInterceptors: CopyOnWriteArrayList<ResourceLoadingInterceptor> =
            CopyOnWriteArrayList<ResourceLoadingInterceptor>()

    val pageStatusListeners: CopyOnWriteArrayList<PageStatusListener> = CopyOnWriteArrayList<PageStatusListener>()

    /**
     * Слушатель завершения рендеринга.
     */
    var rendererDeathListener: WebViewRendererDeathListener? = null

    /**
     * Отправляет событие об ошибке загрузки страницы.
     */
    private fun onError(failingUrl: String, error: WebViewErrorType, description: String?, logAsWarning: Boolean = false) {
        // A null description is sent as an empty string so listeners always get text. HTTP errors
        // pass logAsWarning and are logged at warning level, while other errors are logged at
        // error level.
        for (pageStatusListener in pageStatusListeners) {
            pageStatusListener.onReceivedError(webView, failingUrl, error, description ?: "")
        }
        "Web page error: $error, $description, $failingUrl".apply {
            if (logAsWarning) logger.w(this) else logger.e(this)
        }
    }

    /**
     * Отправляет событие об окончании загрузки.
     */
    override fun onPageFinished(view: WebView, url: String) {
        pageStatusListeners.forEach { it.onPageFinished(webView, url) }
    }

    /**
     * Отправляет событие о начале загрузки.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        pageStatusListeners.forEach { it.onPageStarted(webView, url) }
    }

    /**
     * Получена ошибка.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String) {
        onError(failingUrl, WebViewErrorType.fromErrorCode(errorCode), description)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        onError(
            request.url.toString(),
            HttpError(errorResponse.statusCode),
            errorResponse.reasonPhrase,
            true
        )
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // RenderProcessGoneDetail.didCrash is only available from API 26, so older versions log
        // "unknown" instead.
        val crashArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            detail.didCrash().toString()
        } else {
            "unknown"
        }
        logger.e(
            "Cannot load page - render process gone (did crash: %s). Memory: %s. Url: %s. UserAgent: %s",
            crashArgument,
            DeviceUtils.getPrintUsedMemoryString(),
            webView.pageUrl,
            webView.settings.userAgentString
        )
        rendererDeathListener?.onWebViewRendererKilled()
        // Returning true tells WebView the app handled the loss of the renderer, so the app
        // process is not killed; this WebView must not be used again afterwards.
        return true
    }

    /**
     * Чистим клиент.
     */
    fun release() {
        urlLoadingInterceptors.clear()
        resourceLoadingInterceptors.clear()
        pageStatusListeners.clear()
        rendererDeathListener = null
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Interceptors are asked in list order, and the first non-null response is served; if none
        // responds, the default loading runs.
        for (resourceLoadingInterceptor in resourceLoadingInterceptors) {
            val response = resourceLoadingInterceptor.shouldInterceptRequest(view as WebViewer, request)
            if (response != null) {
                return response
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // A request for the page's own original URL loads normally, without consulting
        // interceptors or the checks below.
        if (WebUrlUtil.areUrlEqual(webView.originalUrl ?: "", url)) {
            return false
        }
        // firstOrNull stops at the first interceptor that claims the request, so later
        // interceptors are not called, and the load is cancelled.
        val urlLoadingInterceptor =
                urlLoadingInterceptors.firstOrNull { interceptor ->
                    interceptor.shouldInterceptUrlLoading(webView.context, webView, request)
                }
        urlLoadingInterceptor?.let { return true }
        if (!WebUrlUtil.isPermittedUrl(url)) {
            onError(url, InvalidUrl, "Url contains unexpected symbol")
            return true
        }
        if (URLUtil.isHttpUrl(url) && URLUtil.isHttpsUrl(webView.originalUrl ?: "")) {
            onError(url, CannotOpenInWebView, "Http resources are not supported properly in WebView")
            webView.context.openInBrowserApp(url)
            return true
        }
        return false
    }
}
