package ru.gardetra.sbis.webviewer.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper

/**
 * Дополнительный интерфейс для передачи данных из webview в мобильное приложение.
 *
 * @property resultMapper конвертер данных, полученных из JS
 * @property dataHandler обработчик данных мобильного приложения
 * @property errorHandler обработчик ошибок
 *
 * @param <T> тип результата обработки
 */
@Keep
internal class WebToMobileDataTransferInterface<T>(
    private val resultMapper: JsResultMapper<T>,
    private val dataHandler: JsDataHandler<T>,
    private val errorHandler: JsErrorHandler,
) {

    /**
     * Отправить данные в мобильное приложение.
     *
     * @param data данные
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun sendDataToMobile(data: String?) {
        // JavascriptInterface calls arrive off the main thread, so mapping and handling are posted
        // to the main looper and the JS call returns before they run.
        Handler(Looper.getMainLooper()).post {
            // Any mapper or handler failure, including a null or malformed string, goes to
            // errorHandler instead of crashing the main thread.
            try {
                dataHandler.onReceivedData(resultMapper.map(data))
            } catch (e: Throwable) {
                errorHandler.onError(e)
            }
        }
    }

}
