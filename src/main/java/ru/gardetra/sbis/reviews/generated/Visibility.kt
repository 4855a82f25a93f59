/*
 * Two constants, PUBLIC and PRIVATE, with ordinals 0 and 1.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Видимость отзыва.
 */
@Keep
enum class Visibility {
    PUBLIC,
    PRIVATE
}
