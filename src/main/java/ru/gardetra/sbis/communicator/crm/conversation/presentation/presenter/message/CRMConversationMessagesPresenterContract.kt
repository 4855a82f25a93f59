package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract

/**
 * Презентер списка сообщений CRM переписки.
 */
interface CRMConversationMessagesPresenterContract<VIEW> : BaseConversationPresenterContract<VIEW>
