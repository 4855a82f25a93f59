package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные черновика.
 */
@Keep
data class DraftMessage(
        /** Идентификатор черновика */
        var id: UUID,

        /** Дата последнего изменения черновика (unix timestamp) UTC */
        var timestamp: Long = 0L,

        /** Идентификаторы получателей сообщения */
        var recipients: ArrayList<UUID> = arrayListOf(),

        /** Текст сообщения */
        var text: String = "",

        /** Вложения черновика */
        var attachments: ArrayList<UUID> = arrayListOf(),

        /** Данные если черновик - ответ на сообщение */
        var answer: UUID? = null,

        /** Данные цитируемого сообщения */
        var quotedMessageId: UUID? = null,

        var serviceObject: String? = null
)
