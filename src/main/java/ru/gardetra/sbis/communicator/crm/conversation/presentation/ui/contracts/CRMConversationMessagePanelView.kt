package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts

/**
 * Вью панели сообщений CRM переписки.
 */
interface CRMConversationMessagePanelView {

    /** Очистить набранный в панели текст: сообщение отправлено. */
    fun clearMessageText()
}
