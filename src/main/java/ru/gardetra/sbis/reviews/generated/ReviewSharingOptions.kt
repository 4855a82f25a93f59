package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Параметры публикации.
 * 
 */
@Keep
data class ReviewSharingOptions (
    /**
     * Поддерживаемые соцсети.
     */
    var platforms: ArrayList<ReviewPlatform> = ArrayList(),
    /**
     * Текст отзыва.
     */
    var reviewText: String = ""
)
