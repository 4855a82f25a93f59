package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract

/**
 * Презентер списка сообщений CRM переписки.
 */
interface CRMConversationMessagesPresenterContract<VIEW> : BaseConversationPresenterContract<VIEW> {

    /** Открыть просмотр истории консультаций, когда его вью создана. */
    fun openHistoryView()

    /** Нажата кнопка чат-бота [title] в сервисном сообщении [serviceMessageUuid]: отправить её ответ. */
    fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String)

    /** Нажата цитата сообщения [quotedMessageUuid]: показать страницу с ним. */
    fun onQuoteClicked(quotedMessageUuid: UUID)
}
