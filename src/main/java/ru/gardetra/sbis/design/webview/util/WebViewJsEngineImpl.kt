/*
 * Bridges JavaScript and the app in both directions. Outgoing data is turned into a JSON string
 * and passed to window.postMessage. Incoming data needs subscribeWebSendingResult, which exposes a
 * WebToMobileDataTransferInterface under JS_OBJECT_NAME and registers a page script that defines
 * window.sendDataToMobile. That JS function turns non-string data into JSON text and calls the
 * bridge, which maps and handles it on the main thread. Unsubscribing removes the bridge object by
 * the name kept in the subscription.
 */
package ru.gardetra.sbis.design.webview.util

import org.json.JSONObject
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import timber.log.Timber

/**
 * Базовая реализация WebViewJsEngine
 *
 * @param webView вьюха веб вью
 * @param logger логгер
 */
internal class WebViewJsEngineImpl(private val webView: SbisWebViewCompat, private val logger: Timber.Tree) : WebViewJsEngine {

    /**
     * The generated script checks that window and the bridge object exist before calling into it,
     * so pages without the bridge do not fail. For example, sendDataToMobile({a:1}) passes the
     * string {"a":1}, while a string argument is passed unchanged.
     */
    private fun applySendDataToMobileFunction() = "javascript: " +
            "if (window != null) { " +
            "window.sendDataToMobile = function(data) { " +
            "if (${JS_OBJECT_NAME} != null) { " +
            "let stringData; " +
            "if (typeof data === 'string') { " +
            "stringData = data; " +
            "} else { " +
            "stringData = JSON.stringify(data); " +
            "}; " +
            "${JS_OBJECT_NAME}.sendDataToMobile(stringData); " +
            "} " +
            "} " +
            "}"

    override fun sendDataToWebView(data: JSONObject) {
        val window = "window"
        // Данные передаются экранированным строковым литералом JS
        val pack = "(${JSONObject.quote(data.toString())})"
        // postMessage receives a quoted string rather than an object, so the page must parse it.
        // Evaluation errors are only logged.
        webView.evaluateJavaScript("$window.postMessage$pack", object : JavaScriptEvaluationCallback {
            override fun onJavaScriptEvaluationError(error: Throwable) {
                Timber.w(error, "Cannot send data to web: $data")
            }
        })
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        webView.setJsEventHandler(jsEventHandler)
    }

    override fun <T> subscribeWebSendingResult(
        errorHandler: JsErrorHandler,
        resultMapper: JsResultMapper<T>,
        dataHandler: JsDataHandler<T>
    ): WebJsSubscription {
        webView.addJavaScriptInterface(
            WebToMobileDataTransferInterface(resultMapper, dataHandler, errorHandler), JS_OBJECT_NAME
        )

        // Registering the page function is a separate step from adding the interface. If it fails,
        // the error is only logged and the subscription is still returned.
        webView.registerPageJavaScriptMethod(
            script = applySendDataToMobileFunction(),
            callback = object : JavaScriptEvaluationCallback {
                override fun onJavaScriptEvaluationError(error: Throwable) {
                    logger.w(error, "Cannot register sendDataToMobile function")
                }
            }
        )
        return WebJsSubscription(JS_OBJECT_NAME)
    }

    override fun unsubscribeWebSendingResult(subscription: WebJsSubscription) {
        webView.removeJavaScriptInterface(subscription.jsObjectName)
    }
}
