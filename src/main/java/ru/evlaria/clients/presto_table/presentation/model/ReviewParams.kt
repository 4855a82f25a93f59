package ru.evlaria.clients.presto_table.presentation.model

import android.view.View
import java.util.UUID

/**
 * Отзыв в списке стола: его идентификаторы и готовое представление [deferredReview].
 */
internal data class ReviewParams(
    val reviewUuid: UUID,
    val responseIdo: String,
    val deferredReview: View
)
