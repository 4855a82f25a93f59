package ru.gardetra.sbis.webviewer_decl.api

import androidx.annotation.MainThread

/**
 * Обработчик ошибки из [WebViewJsEngine].
 */
fun interface JsErrorHandler {

    /**
     * Вызывается в главном потоке при возникновении ошибки при работе с данными из JS.
     *
     * @param error ошибка.
     */
    @MainThread
    fun onError(error: Throwable)
}
