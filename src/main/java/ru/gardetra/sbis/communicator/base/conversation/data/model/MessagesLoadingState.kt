package ru.gardetra.sbis.communicator.base.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType

/**
 * Состояние загрузки сообщений переписки.
 *
 * @property type вид идущей загрузки.
 * @property messageUuid сообщение, вокруг которого идёт загрузка цитаты.
 */
data class MessagesLoadingState(
    val type: MessagesLoadingType = MessagesLoadingType.NONE,
    val messageUuid: UUID? = null
) {

    /** Идёт ли загрузка цитируемого сообщения. */
    val isQuote: Boolean
        get() = type == MessagesLoadingType.QUOTE
}
