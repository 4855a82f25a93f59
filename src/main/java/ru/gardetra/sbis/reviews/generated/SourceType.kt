package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Источник отзыва (площадка публикации).
 */
@Keep
enum class SourceType {
    SABYGET
}
