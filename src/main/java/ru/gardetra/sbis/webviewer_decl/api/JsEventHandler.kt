package ru.gardetra.sbis.webviewer_decl.api

import android.webkit.JsResult

/**
 * Обработчик событий получаемых от [WebViewJsEngine]
 */
interface JsEventHandler {
    /**
     * Вызывается при получения сообщения от JS c командой на закрытие WebView
     */
    fun onCloseWindow() {}

    /**
     * Notify the host application that JS wants to display a javascript alert.
     *
     * @param url the url of the page requesting the dialog.
     * @param message Message to be displayed in the window.
     * @param result A [JsResult] to confirm that the user hit enter.
     * @return функция возвращает true, если клиент обработал сообщение.
     */
    fun onJsAlert(url: String, message: String?, result: JsResult): Boolean = false

    /**
     * Notify the host application that JS wants to display a javascript confirm dialog.
     *
     * @param url the url of the page requesting the dialog.
     * @param message Message to be displayed in the window.
     * @param result A [JsResult] used to send the user's response to JS.
     * @return функция возвращает true, если клиент обработал сообщение.
     */
    fun onJsConfirm(url: String, message: String, result: JsResult): Boolean = false
}
