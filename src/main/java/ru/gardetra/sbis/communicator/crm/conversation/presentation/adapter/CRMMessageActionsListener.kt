package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import java.util.UUID
import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ConsultationRateType

/**
 * Слушатель действий над сообщениями CRM переписки.
 */
internal interface CRMMessageActionsListener : BaseMessageActionsListener<CRMConversationMessage> {

    /** Нажата кнопка оценки консультации в сообщении [messageUUID]. */
    fun onRateRequestButtonClicked(messageUUID: UUID, consultationRateType: ConsultationRateType, disableComment: Boolean)

    /** Нажата кнопка чат-бота [title] в сервисном сообщении [serviceMessageUuid]. */
    fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String)

    /** Прокрутить список к кнопкам чат-бота. */
    fun scrollToBotButtons()

    /** Нажато приветствие [greeting]. */
    fun onGreetingClicked(greeting: GreetingModel)
}
