package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Действие, доступное над отзывом.
 */
@Keep
enum class ReviewActionType {
    EDIT,
    DELETE
}
