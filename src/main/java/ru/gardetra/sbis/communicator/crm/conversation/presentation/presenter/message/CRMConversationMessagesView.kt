package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

/**
 * Вью списка сообщений CRM переписки.
 */
interface CRMConversationMessagesView {

    /** Показать, что переписку не удалось загрузить. */
    fun showConversationLoadingError()
}
