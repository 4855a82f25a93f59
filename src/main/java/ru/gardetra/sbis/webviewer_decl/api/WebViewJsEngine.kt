package ru.gardetra.sbis.webviewer_decl.api

import org.json.JSONObject

/**
 * Интерфейс взаимодействия между JS и Native частью WebView.
 *
 * Метод взаимодействия подразумевает между собой вызов callback-ов и передачу данных
 * через стандартизированный [JSONObject] с необходимыми данными.
 *
 * Основная часть callback-ов работает только для нативной части при наличии какого-то обмена данными между JS и нативной частью,
 * формируемое в виде [JSONObject].
 *
 * Обмен данными между JS и нативной частью осуществляется с помощью команды, вызываемой в JS-части:
 * sendDataToMobile(action, value);
 * "action" - тип действия, обрабатываемый нативной частью (разрешается любая строка, хоть пустая). Зависит от реализации клиента.
 * "value" - данные, которые передаются нативной части, которые решает обработать клиент или нет. Зависит от реализации клиента.
 *
 * Пример:
 * sendDataToMobile("updateDocuments", "{msg: "some message"}")
 * sendDataToMobile("updateGoods")
 */
interface WebViewJsEngine {

    /**
     * Устанавливает глобальную функцию, обрабатывающую события.
     *
     * Вызов данной функции подразумевает между собой и последующее событие в JS, где можно будет понять,
     * что передача данных может быть осуществлена. Поэтому на этапе вызова этой функции рекомендуется как можно раньше
     * отсылать в JS-часть желаемую информацию, в случае необходимости (например, с помощью sendDataToWebView()).
     *
     * @param jsEventHandler функция для установки глобальной обработки событий.
     */
    fun setJsEventHandler(jsEventHandler: JsEventHandler?)

    /**
     * Отправка данных в JS часть.
     *
     * Данные укладываются в [JSONObject] и мапятся в строку, по строке выполняется парсинг JSON со стороны JS.
     *
     * При желании можно передавать, например, просто строки (например, sendDataToWebView("str")), поэтому этот аргумент "data:any" в JS-части
     * выполняет JSON.parse(s), который нельзя выполнить без явной передачи '"' в начале и конце строки.
     *
     * Рекомендуется использовать состоявшиеся эвенты в JS-листнерах window,
     * срабатывающих на перерисовку документа, например, с помощью document.readyState.
     */
    fun sendDataToWebView(data: JSONObject)

    /**
     * Подписывается на данные из JS, полученные через вызов sendDataToMobile([action], [value]).
     *
     * Если время жизни объекта [WebViewJsEngine] ограничено временем жизни [CoroutineScope],
     * то подписка может быть вызвана без последующей отписки, т.к. подписка будет уничтожена вместе с [WebViewJsEngine].
     *
     * Допустим существование нескольких подписчиков данных из JS, для каждого такой обработчик будет отдельно подписан и отдельно получит все необходимые данные.
     * Каждому подписчику доставляется сохраненный в bridge объект JSON, соответственно общий способ их обработки не проводится.
     *
     * @param errorHandler обработчик ошибки.
     * @param dataHandler обработчик данных.
     * @return дескриптор подписки, чтобы можно было отписаться от обработки данных из JS.
     */
    fun subscribeWebSendingResult(
        errorHandler: JsErrorHandler = DEFAULT_ERROR_HANDLER,
        dataHandler: JsDataHandler<JSONObject>
    ): WebJsSubscription = subscribeWebSendingResult(errorHandler, JSON_RESULT_JS_MAPPER, dataHandler)

    /**
     * Подписывается на данные из JS, полученные через вызов sendDataToMobile([action], [value]).
     *
     * Если время жизни объекта [WebViewJsEngine] ограничено временем жизни [CoroutineScope],
     * то подписка может быть вызвана без последующей отписки, т.к. подписка будет уничтожена вместе с [WebViewJsEngine].
     *
     * Допустим существование нескольких подписчиков данных из JS, для каждого такой обработчик будет отдельно подписан и отдельно получит все необходимые данные.
     * Каждому подписчику доставляется данные, преобразованные из JSON в конечный тип данных [T], соответственно общий способ их обработки не проводится.
     *
     * @param errorHandler обработчик ошибки.
     * @param resultMapper преобразователь результата из JS в тип данных [T].
     * @param dataHandler обработчик данных.
     * @return дескриптор подписки, чтобы можно было отписаться от обработки данных из JS.
     */
    fun <T> subscribeWebSendingResult(
        errorHandler: JsErrorHandler = DEFAULT_ERROR_HANDLER,
        resultMapper: JsResultMapper<T>,
        dataHandler: JsDataHandler<T>
    ): WebJsSubscription

    /**
     * Отписывается от обработки данных из JS, полученных через вызов sendDataToMobile([action], [value]).
     *
     * @param subscription дескриптор подписки, который был возвращен при вызове одного из методов subscribeWebSendingResult.
     */
    fun unsubscribeWebSendingResult(subscription: WebJsSubscription)

    /**
     * The handler reads "action" with getString, so a payload without that key makes org.json
     * throw JSONException from onReceivedData before the receiver is called. "value" is optional,
     * and the receiver gets null when it is absent. For example, {"action":"updateGoods"} gives
     * ("updateGoods", null), and {"action":"updateDocuments","value":"x"} gives
     * ("updateDocuments", "x"). Each call builds a new handler that holds a reference to the given
     * receiver for as long as the handler itself is held.
     */
    companion object {

        /**
         * Создает [JsDataHandler], обрабатывающий в нативной части объекты [JSONObject]
         * с данными, переданными из JS с помощью sendDataToMobile([action], [value]).
         *
         * @param actionAndValueReceiver слушатель, принимающий данные "action" и "value".
         * @return обработчик данных для передачи в WebViewJsEngine.
         */
        fun getActionAndValueJsResultHandler(
            actionAndValueReceiver: ActionAndValueReceiver
        ): JsDataHandler<JSONObject> = JsDataHandler { data ->
            actionAndValueReceiver.onActionAndValueReceived(
                action = data.getString(WEB_CALL_ACTION),
                value = if (data.has(WEB_CALL_VALUE)) data.getString(WEB_CALL_VALUE) else null
            )
        }
    }
}
