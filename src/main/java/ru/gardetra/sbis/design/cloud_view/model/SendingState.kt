package ru.gardetra.sbis.design.cloud_view.model

/**
 * Состояние отправки сообщения.
 */
enum class SendingState {
    /** Отправляется. */
    SENDING,
    /** Отправлено. */
    SENT,
    /** Не отправилось само: ждёт ручной отправки. */
    NEEDS_MANUAL_SEND
}
