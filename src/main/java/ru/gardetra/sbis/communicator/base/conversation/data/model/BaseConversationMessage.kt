package ru.gardetra.sbis.communicator.base.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * Сообщение переписки для показа в списке сообщений.
 */
interface BaseConversationMessage {

    /** Идентификатор сообщения. */
    val uuid: UUID

    /** Сообщение контроллера. */
    val message: Message?

    /** Данные вью сообщения в списке. */
    val viewData: MessageViewData
}
