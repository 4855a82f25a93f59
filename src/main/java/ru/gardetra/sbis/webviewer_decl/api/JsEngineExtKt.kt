@file:JvmName("JsEngineExtKt")

package ru.gardetra.sbis.webviewer_decl.api

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import timber.log.Timber

/**
 * Подписывается на данные из JS, полученные через вызов sendDataToMobile([action], [value]) и обрабатывает их в [actionAndValueReceiver].
 *
 * Если время жизни объекта [WebViewJsEngine] ограничено временем жизни [CoroutineScope],
 * то подписка может быть вызвана без последующей отписки, т.к. подписка будет уничтожена вместе с [WebViewJsEngine].
 *
 * Допустим существование нескольких подписчиков данных из JS, для каждого такой обработчик будет отдельно подписан и отдельно получит все необходимые данные.
 * Каждому подписчику доставляется сохраненный в bridge объект JSON, соответственно общий способ их обработки не проводится.
 *
 * @param actionAndValueReceiver обработчик данных.
 * @param onError обработчик ошибки.
 */
suspend fun Flow<Result<JSONObject>>.collectActionAndValueResult(
    actionAndValueReceiver: ActionAndValueReceiver,
    onError: (Throwable) -> Unit = { error -> Timber.w(error, "Error when processing sendDataToMobile result") }
) {
    // Suspends until the calling coroutine is cancelled, because the upstream callbackFlow only
    // ends when its collector stops.
    collect { result ->
        result
            .onSuccess { data ->
                val dataHandler = WebViewJsEngine.getActionAndValueJsResultHandler(actionAndValueReceiver)
                // Only failures carried inside Result reach onError. An exception thrown here,
                // such as JSONException for a payload without "action", propagates out of collect
                // and ends the collection.
                dataHandler.onReceivedData(data)
            }
            .onFailure { error ->
                onError(error)
            }
    }
}

/**
 * Подписывается на данные из JS, полученные через вызов sendDataToMobile([action], [value]).
 *
 * Если время жизни объекта [WebViewJsEngine] ограничено временем жизни [CoroutineScope],
 * то подписка может быть вызвана без последующей отписки, т.к. подписка будет уничтожена вместе с [WebViewJsEngine].
 *
 * Допустим существование нескольких подписчиков данных из JS, для каждого такой обработчик будет отдельно подписан и отдельно получит все необходимые данные.
 * Каждому подписчику доставляется сохраненный в bridge объект JSON, соответственно общий способ их обработки не проводится.
 *
 * @return поток объектов JSON, десериализованных из JS.
 */
fun WebViewJsEngine.webSendingJsonResultFlow(): Flow<Result<JSONObject>> = webSendingResultFlow(JSON_RESULT_JS_MAPPER)

/**
 * Подписывается на данные из JS, полученные через вызов sendDataToMobile([action], [value]).
 *
 * Если время жизни объекта [WebViewJsEngine] ограничено временем жизни [CoroutineScope],
 * то подписка может быть вызвана без последующей отписки, т.к. подписка будет уничтожена вместе с [WebViewJsEngine].
 *
 * Допустим существование нескольких подписчиков данных из JS, для каждого такой обработчик будет отдельно подписан и отдельно получит все необходимые данные.
 * Каждому подписчику доставляется сохраненный в bridge объект JSON, соответственно общий способ их обработки не проводится.
 *
 * @param resultMapper преобразователь результата из JS в тип данных [T].
 * @return поток объектов типа [T].
 */
fun <T> WebViewJsEngine.webSendingResultFlow(resultMapper: JsResultMapper<T>): Flow<Result<T>> = callbackFlow {
    // trySend never suspends, so the JS callbacks never wait on the collector. Its result is
    // ignored, so an item is dropped if the buffer is full or the channel is closed.
    val subscription = subscribeWebSendingResult(
        errorHandler = { throwable -> trySend(Result.failure(throwable)) },
        resultMapper = resultMapper,
        dataHandler = { data -> trySend(Result.success(data)) }
    )

    // awaitClose keeps the producer open until the collector is cancelled, then removes the JS
    // subscription. Without it, callbackFlow throws IllegalStateException when the block returns.
    awaitClose { unsubscribeWebSendingResult(subscription) }
}
