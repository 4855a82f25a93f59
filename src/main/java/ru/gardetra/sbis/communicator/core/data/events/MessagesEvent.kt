package ru.gardetra.sbis.communicator.core.data.events

/**
 * Признаки в параметрах callback'а коллекции сообщений.
 *
 * @property key ключ признака в параметрах.
 */
enum class MessagesEvent(val key: String) {
    /** Цитируемое сообщение удалено. */
    QUOTED_MESSAGE_REMOVED("quoted_message_removed"),
    /** Запрос не выполнен из-за ошибки сети. */
    NETWORK_ERROR("network_error");

    /** Есть ли признак в параметрах [params]. */
    fun isExistsIn(params: Map<String, Any>): Boolean = params.containsKey(key)
}
