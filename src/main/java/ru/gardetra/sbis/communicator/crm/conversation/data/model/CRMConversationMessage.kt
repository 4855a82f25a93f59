package ru.gardetra.sbis.communicator.crm.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * Сообщение CRM переписки для показа в списке.
 *
 * @property message сообщение.
 * @property showDate показывать ли над сообщением дату (первое сообщение дня).
 * @property sentTime время отправки для показа.
 * @property viewData данные вью сообщения.
 */
data class CRMConversationMessage(
    override val message: Message,
    val showDate: Boolean,
    val sentTime: String,
    override val viewData: MessageViewData
) : BaseConversationMessage {

    override val uuid: UUID
        get() = message.uuid
}
