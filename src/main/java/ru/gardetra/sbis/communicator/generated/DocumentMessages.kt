package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * DTO для хранения документа и списка сообщений для него.
 */
@Keep
data class DocumentMessages(
    /**
     * Uuid документа.
     */
    var dialogUuid: UUID,
    /**
     * Список сообщений документа.
     */
    var messages: ArrayList<Message> = ArrayList()
)
