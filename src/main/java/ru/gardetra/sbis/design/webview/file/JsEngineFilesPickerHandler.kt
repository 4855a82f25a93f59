package ru.gardetra.sbis.design.webview.file

import org.json.JSONArray
import org.json.JSONObject

import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine

/**
 * Слушает через js engine нужно ли отобразить нативное окно выбора файлов,
 * а также позволяет передать результат выбора обратно в веб-приложение через js engine.
 *
 * @param webJsEngine         js двигло для связи веб-приложения с нативным
 * @param showPicker         вызывается, когда js engine запросил отобразить нативное окно выбора файлов
 */
class JsEngineFilesPickerHandler(
    private val webJsEngine: WebViewJsEngine,
    private val showPicker: () -> Unit
) {

    init {
        // Subscription starts on construction; every result whose action is openMobilePicker calls
        // showPicker, and its value is ignored.
        webJsEngine.subscribeWebSendingResult(
            dataHandler = WebViewJsEngine.getActionAndValueJsResultHandler { action, _ ->
                if (action == SHOW_PICKER_ACTION) {
                    showPicker()
                }
            }
        )
    }

    /**
     * Заполнение json выбранными файлами
     *
     * @param files список ссылок на запрошенные файлы
     * @return json с выбранными файлами
     */
    private fun buildSelectedFilesData(files: List<String>): JSONObject = JSONObject()
        .put(FILES_PARAMETER, JSONArray().apply {
            // Example: ["a", "b"] gives {"files":[{"fileLink":"a"},{"fileLink":"b"}]}.
            files.forEach { put(JSONObject().put(FILE_LINK_PARAMETER, it)) }
        })

    /**
     * Отправляет сообщение веб приложению через JavascrtipEngine о возвращении результата.
     * Формат сообщения: JSONObject(actionParameter, valueParameter)
     * где actionParameter это SEND_FILE_FROM_MOBILE_ACTION
     * а valueParameter - собственно содержимое которое нужно вернуть как результат
     *
     * @param result содержимое который нужно вернуть как результат
     */
    private fun notifyFilesSelectionResult(result: Any?) {
        // Message shape: {"action":"sendFilesFromMobile","value":result}, where result is the
        // files object or false.
        val message = JSONObject()
            .put(ACTION_PARAMETER, SEND_FILE_FROM_MOBILE_ACTION)
            .put(VALUE_PARAMETER, result)
        webJsEngine.sendDataToWebView(message)
    }

    /**
     * Сообщает веб-приложению результат выбора файла из нативного выборщика файлов.
     * @param uriList список ссылок на выбранные файлы
     */
    fun onFilesSelected(uriList: List<String>) {
        // An empty list still sends a selection, as {"files":[]}, not a cancel.
        notifyFilesSelectionResult(
            buildSelectedFilesData(uriList)
        )
    }

    /**
     * Сообщает о том, что пользователь отменил выбор файлов
     */
    fun onFilesSelectionCancel() {
        // Cancel sends value false instead of a files object, which differs from an empty
        // selection.
        notifyFilesSelectionResult(false)
    }
}

private const val SHOW_PICKER_ACTION = "openMobilePicker"
private const val SEND_FILE_FROM_MOBILE_ACTION = "sendFilesFromMobile"
private const val FILES_PARAMETER = "files"
private const val FILE_LINK_PARAMETER = "fileLink"
private const val ACTION_PARAMETER = "action"
private const val VALUE_PARAMETER = "value"
