package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Возвращаемая модель мастера создания поручения и напоминания.
 *
 */
@Keep
data class ResultDealData(
    /**
     * Идентификатор документа поручения или напоминания.
     */
    var id: UUID
)
