package ru.gardetra.sbis.communicator.common.conversation.data

/**
 * Вид загрузки сообщений переписки.
 */
enum class MessagesLoadingType {
    /** Ничего не загружается. */
    NONE,
    /** Загрузка более старых сообщений. */
    TO_OLDER,
    /** Загрузка более новых сообщений. */
    TO_NEWER,
    /** Загрузка сообщений внизу переписки (переход к последнему сообщению). */
    TO_BOTTOM,
    /** Загрузка сообщений вокруг цитируемого сообщения. */
    QUOTE
}
