package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для метода получения сообщений документа.
 */
@Keep
data class DocumentMessageFilter(
    /**
     * Uuid документа.
     */
    var documentUuid: UUID
)
