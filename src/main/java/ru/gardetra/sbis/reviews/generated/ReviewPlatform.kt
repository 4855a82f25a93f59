package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Соцсеть для публикации отзыва.
 * 
 */
@Keep
data class ReviewPlatform (
    var type: SourceType = SourceType.SABYGET,
    var name: String = "",
    var url: String? = null
)
