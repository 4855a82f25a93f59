package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Содержит параметры сообщения: дата последнее сообщения и его идентификатор.
 */
@Keep
data class ContactLastMessageDateAndId (

    /**
     * Дата последнего сообщения
     */
    var lastMessageDate: Long? = null,
    /**
     * Идентификатор последнего сообщения
     */
    var lastMessageId: UUID? = null
) {
}
