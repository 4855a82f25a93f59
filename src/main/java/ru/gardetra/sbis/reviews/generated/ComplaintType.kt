package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Тип жалобы на отзыв.
 */
@Keep
enum class ComplaintType {
    NONE
}
