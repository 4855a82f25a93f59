package ru.gardetra.sbis.communicator.base.conversation.data.model

/**
 * Действие над выбранным сообщением из его меню.
 */
enum class MessageAction {
    COPY,
    QUOTE,
    EDIT,
    DELETE
}
