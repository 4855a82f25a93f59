package ru.gardetra.sbis.webviewer_decl.api

import androidx.annotation.MainThread

/**
 * Обработчик данных из [WebViewJsEngine], переданных из JS.
 */
fun interface JsDataHandler<T> {

    /**
     * Вызывается в главном потоке при получении данных из JS.
     *
     * @param data данные из JS.
     */
    @MainThread
    fun onReceivedData(data: T)
}
