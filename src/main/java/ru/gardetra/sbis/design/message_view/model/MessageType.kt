package ru.gardetra.sbis.design.message_view.model

/**
 * Тип сообщения в списке: по нему [ru.gardetra.sbis.design.message_view.ui.MessageView] выбирает содержимое.
 */
enum class MessageType {
    /** Входящее сообщение в облаке. */
    INCOME_MESSAGE,
    /** Исходящее сообщение в облаке. */
    OUTCOME_MESSAGE,
    /** Входящее видеосообщение. */
    INCOME_VIDEO_MESSAGE,
    /** Исходящее видеосообщение. */
    OUTCOME_VIDEO_MESSAGE,
    /** Сервисное сообщение в линии сообщения. */
    SERVICE_MESSAGE,
    /** Сообщение с кнопками приветствий CRM. */
    GREETINGS_BUTTONS,
    /** Сообщение о создании треда. */
    THREAD_CREATION_MESSAGE,
    /** Сообщение, из которого создан тред. */
    THREAD_MESSAGE
}
