package ru.gardetra.sbis.communicator.crm.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.common.conversation.data.Message

/**
 * Сообщение CRM переписки для показа в списке.
 *
 * @property message сообщение.
 * @property showDate показывать ли над сообщением дату (первое сообщение дня).
 * @property sentTime время отправки для показа.
 */
data class CRMConversationMessage(
    override val message: Message,
    val showDate: Boolean,
    val sentTime: String
) : BaseConversationMessage {

    override val uuid: UUID
        get() = message.uuid
}
