package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

internal const val CONFIRM_EDIT_MESSAGE_TAG = "CONFIRM_EDIT_MESSAGE_TAG"

/**
 * Тег диалога подтверждения при ошибке отправки.
 */
private const val ERROR_SEND_CONFIRMATION_DIALOG_TAG = "ERROR_SEND_CONFIRMATION_DIALOG_TAG"

/**
 * Тег диалога подтверждения при ошибке вложения сообщения.
 */
private const val MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG = "MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG"

/**
 * Интервал пометки сообщений прочитанными, в секундах.
 */
private const val MARK_MESSAGES_INTERVAL_SECONDS = 2L

/**
 * Задержка показа индикатора загрузки, в миллисекундах.
 */
private const val THROBBER_DELAY_MS = 2000L

private const val COLLECTION_CHANGES_PROGRESS_DELAY_MS = 1_000L

/**
 * Добавить в строку номер сообщения, если он доступен.
 */
private fun String.plusMsgNumber(message: BaseConversationMessage) =
    message.testMessageNumber().takeIf { it.isNotEmpty() }
        ?.let { this@plusMsgNumber.plus(" msgNum $it") }
        ?: this

/**
 * Найти в тексте сообщения его номер.
 */
private fun BaseConversationMessage.testMessageNumber(): String {
    // Needs at least two "№ " markers (more than two parts after splitting) and takes the text
    // after the last one, so "a № 1 b № 7" gives "7". One marker, a null message or null text
    // gives an empty string.
    return (message?.textForCopy?.split("№ ")).takeIf { (it?.size ?: 0) > 2 }?.last().orEmpty()
}
