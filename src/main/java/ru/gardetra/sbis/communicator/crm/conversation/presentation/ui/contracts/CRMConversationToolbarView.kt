package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts

/**
 * Вью шапки CRM переписки.
 */
interface CRMConversationToolbarView {

    /** Показать заголовок [title] и подзаголовок [subtitle] переписки. */
    fun showConversationTitle(title: String, subtitle: String?)
}
