package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Возвращаемая модель мастера создания рекламации.
 *
 */
@Keep
data class ResultReclamationData(
    /**
     * Идентификатор документа.
     */
    var id: UUID
)
