/*
 * Lets a DocumentWebView's page send data to the app. Subscribing registers a
 * WebToMobileDataTransferInterface under a fixed name and waits for the next page-finished event.
 * It then injects a window.sendDataToMobile function that turns non-string values into JSON and
 * passes them to that interface. Unsubscribing removes the interface by name. Sending data to the
 * page and setting an event handler are not supported and throw.
 */
package ru.gardetra.sbis.webviewer.utils

import android.graphics.Bitmap
import org.json.JSONObject
import ru.gardetra.sbis.webviewer.DocumentWebView
import ru.gardetra.sbis.webviewer_decl.api.JSON_RESULT_JS_MAPPER
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import timber.log.Timber

/**
 * Интерфейс для работы с javascript при отображении бизнес-логики посредством webview.
 */
internal class WebViewJsEngineImpl(private val webView: DocumentWebView) : WebViewJsEngine {

    private companion object {

        /**
         * Имя java-объекта, предназначенного для взаимодействия с JavaScript в [DocumentWebView]
         */
        val JS_OBJECT_NAME = WebToMobileDataTransferInterface::class.java.canonicalName!!.replace('.', '_')
    }

    /**
     * Always throws; callers must send data another way.
     */
    override fun sendDataToWebView(data: JSONObject) {
        throw UnsupportedOperationException("Use SbisWebView")
    }

    /**
     * Always throws, even for null.
     */
    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        throw UnsupportedOperationException("Use custom WebChromeClient or migrate to SbisWebView")
    }

    override fun <T> subscribeWebSendingResult(
        errorHandler: JsErrorHandler,
        resultMapper: JsResultMapper<T>,
        dataHandler: JsDataHandler<T>
    ): WebJsSubscription {
        val webToMobileDataTransferInterface = WebToMobileDataTransferInterface(
            resultMapper,
            dataHandler,
            errorHandler
        )
        webView.addJavascriptInterface(webToMobileDataTransferInterface, JS_OBJECT_NAME)
        webView.addListener(object : AdvancedWebView.Listener {
            override fun onPageFinished(url: String?) {
                try {
                    // Runs only once a page has finished loading, so window exists. It defines
                    // sendDataToMobile in that page, which forwards strings unchanged and other
                    // values through JSON.stringify.
                    webView.evaluateJavascript(applySendDataToMobileFunction(), null)
                } catch (e: Throwable) {
                    Timber.w(e, "Cannot register sendDataToMobile function")
                }
                // Removes itself after the first page finishes, so the function is injected only
                // once per subscription. A later page load does not get it again from this
                // listener.
                webView.removeListener(this)
            }

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                //do nothing
            }

            override fun onDownloadRequested(
                url: String?,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) {
                //do nothing
            }

            override fun onExternalPageRequest(url: String?) {
                //do nothing
            }

            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                //do nothing
            }
        })
        // The subscription only carries the shared name. Unsubscribing removes whatever interface
        // is registered under it.
        return WebJsSubscription(JS_OBJECT_NAME)
    }

    override fun unsubscribeWebSendingResult(subscription: WebJsSubscription) {
        webView.removeJavascriptInterface(subscription.jsObjectName)
    }

    /**
     * Same as the generic overload, using JSON_RESULT_JS_MAPPER so the handler receives JSONObject
     * values.
     */
    override fun subscribeWebSendingResult(
        errorHandler: JsErrorHandler,
        dataHandler: JsDataHandler<JSONObject>
    ): WebJsSubscription = subscribeWebSendingResult(errorHandler, JSON_RESULT_JS_MAPPER, dataHandler)

    /**
     * Вернуть javascript-команду для интеграции с платформой.
     */
    private fun applySendDataToMobileFunction(): String =
        "javascript: if (window != null) { window.sendDataToMobile = function(data) { if ($JS_OBJECT_NAME != null) { let stringData; if (typeof data === 'string') { stringData = data; } else { stringData = JSON.stringify(data); }; $JS_OBJECT_NAME.sendDataToMobile(stringData); } } }"
}
