package ru.gardetra.sbis.socnet_common.util

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Ошибка синхронизации данных соцсети, присланная ядром в событии.
 *
 * @property message текст ошибки для пользователя, null - нет.
 * @property isNotifyUser показывать ли пользователю текст ошибки.
 * @property isNetworkError ошибка сети.
 */
data class SocnetErrorEventData(
    val message: String?,
    val isNotifyUser: Boolean,
    val isNetworkError: Boolean
)

/**
 * Подписка на ошибки соцсети по каналу [receiverName] (см. SocnetErrbackChannels).
 *
 * Событие ошибки называется [ERROR_EVENT_NAME]; канал передаётся в параметре [RECEIVER_KEY]. С
 * [includeReceiverName] имя канала входит в имя события ("SocnetErrback.ActionAuthorsList").
 * Последняя ошибка запоминается до [invalidateCachedError].
 *
 * @param onError обработчик ошибки.
 */
class SocnetEventSubscriberHelper(
    private val onError: (SocnetErrorEventData) -> Unit,
    private val receiverName: String,
    private val includeReceiverName: Boolean = false
) {

    /** Имя события ошибки, на которое подписывается помощник. */
    val eventName: String = if (includeReceiverName) "$ERROR_EVENT_NAME.$receiverName" else ERROR_EVENT_NAME

    /** Последняя ошибка, null - ошибок не было или она сброшена. */
    var cachedError: SocnetErrorEventData? = null
        private set

    /** Подписаться на событие ошибки в пакете подписок [batch]. */
    fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        batch.subscribeOn(eventName)
    }

    /** Обработать событие [eventData]: ошибка своего канала запоминается и передаётся обработчику. */
    fun onEvent(eventData: EventData) {
        if (!eventData.isEvent(eventName)) return
        val data = eventData.data
        // Without the channel in the event name the event names its channel in the data.
        if (!includeReceiverName && data[RECEIVER_KEY] != receiverName) return
        val error = SocnetErrorEventData(
            message = data[MESSAGE_KEY],
            isNotifyUser = data[NOTIFY_USER_KEY].toBoolean(),
            isNetworkError = data[NETWORK_ERROR_KEY].toBoolean()
        )
        cachedError = error
        onError(error)
    }

    /** Сбросить запомненную ошибку. */
    fun invalidateCachedError() {
        cachedError = null
    }

    companion object {
        const val ERROR_EVENT_NAME = "SocnetErrback"
        const val RECEIVER_KEY = "receiver"
        const val MESSAGE_KEY = "message"
        const val NOTIFY_USER_KEY = "notify_user"
        const val NETWORK_ERROR_KEY = "network_error"
    }
}

/** Текст заглушки по запомненной ошибке: нет сети или ошибка сервиса; null - ошибки нет. */
@get:StringRes
val SocnetEventSubscriberHelper.cachedErrorResId: Int?
    get() = cachedError?.let {
        if (it.isNetworkError) StubViewCase.NO_CONNECTION.messageRes else StubViewCase.SBIS_ERROR.messageRes
    }
