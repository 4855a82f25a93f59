package ru.gardetra.sbis.design.webview.util

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper

/**
 * Интерфейс для передачи данных от JS к мобильному приложению.
 *
 * @param resultMapper     преобразователь данных
 * @param dataHandler      обработчик данных
 * @param errorHandler     обработчик возникающих ошибок при преобразовании данных
 *
 * @param T результирующий тип данных
 */
internal class WebToMobileDataTransferInterface<T>(
    private val resultMapper: JsResultMapper<T>,
    private val dataHandler: JsDataHandler<T>,
    private val errorHandler: JsErrorHandler
) {

    /**
     * Метод, предназначенный для передачи данных JS.
     *
     * @param data данные преобразованные в строку
     */
    @JavascriptInterface
    fun sendDataToMobile(data: String?) {
        // JavascriptInterface methods are called off the main thread, so the mapping and handling
        // are posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            try {
                dataHandler.onReceivedData(resultMapper.map(data))
            } catch (error: Throwable) {
                errorHandler.onError(error)
            }
        }
    }
}
