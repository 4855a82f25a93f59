package ru.evlaria.review.impl.contract

import android.graphics.drawable.Drawable
import java.util.UUID

/**
 * Параметры вью отзыва.
 *
 * @property reviewUuid      идентификатор отзыва.
 * @property responseIdo     текстовый идентификатор отзыва.
 * @property hideHeader      скрыть автора, дату и оценку.
 * @property backgroundColor фон вью отзыва.
 */
data class ReviewConfiguration(
    val reviewUuid: UUID,
    val responseIdo: String,
    val hideHeader: Boolean,
    val backgroundColor: Drawable?
)
