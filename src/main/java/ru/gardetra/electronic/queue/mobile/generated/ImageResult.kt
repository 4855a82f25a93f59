package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * rootFolder defaults to empty and result to an empty list.
 */
@Keep
@Suppress("KDocUnresolvedReference")
data class ImageResult(
    /**
     * Путь к корневой папке с изображениями
     */
    var rootFolder: String = "",
    var result: ArrayList<Image> = ArrayList()
)
