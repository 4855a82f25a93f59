package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Either link may be null, so check it before loading.
 */
@Keep
@Suppress("KDocUnresolvedReference")
data class Image(
    /**
     * Ссылка на миниатюру
     */
    var thumbUrl: String? = null,
    /**
     * Ссылка на оригинальную
     */
    var imageUrl: String? = null
)
