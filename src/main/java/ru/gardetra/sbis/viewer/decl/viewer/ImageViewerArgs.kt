package ru.gardetra.sbis.viewer.decl.viewer

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Источник изображения для просмотра.
 */
sealed interface ImageSource : Parcelable

/**
 * Изображение по ссылке [uri].
 */
@Parcelize
data class ImageUri(val uri: String) : ImageSource

/**
 * Изображение из [bitmap].
 */
@Parcelize
data class ImageBitmap(val bitmap: Bitmap) : ImageSource

/**
 * Аргументы просмотровика изображения; по ссылке идентификатором служит сама ссылка.
 */
@Parcelize
data class ImageViewerArgs(
    val imageSource: ImageSource,
    override var title: String? = null
) : ViewerArgs {

    override val id: String
        get() = when (imageSource) {
            is ImageUri -> imageSource.uri
            is ImageBitmap -> System.identityHashCode(imageSource.bitmap).toString()
        }
}
