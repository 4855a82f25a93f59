package ru.gardetra.sbis.communicator.common.util

import android.content.Context
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Предзагрузка аватаров участников переписки в кэш изображений, чтобы коллаж показался сразу.
 */
class PersonAvatarPrefetchHelper(private val context: Context) {

    /** Адрес превью [url] стороной [sizeDp] dp в режиме [scaleMode]. */
    fun prepareUri(url: String, sizeDp: Int, scaleMode: PreviewerUrlUtil.ScaleMode): String {
        val size = sizePx(sizeDp)
        return PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(url, size, size, scaleMode) ?: url
    }

    /** Загрузить в кэш аватары [persons] и фото переписки [photoUrl] стороной [sizeDp] dp. */
    fun prefetchBitmaps(persons: List<Person>, photoUrl: String?, sizeDp: Int) {
        if (!Fresco.hasBeenInitialized()) return
        val urls = persons.mapNotNull { it.photoUrl } +
            listOfNotNull(photoUrl?.takeIf { it.isNotEmpty() }?.let { prepareUri(it, sizeDp, PreviewerUrlUtil.ScaleMode.RESIZE) })
        val pipeline = Fresco.getImagePipeline()
        urls.forEach { pipeline.prefetchToBitmapCache(ImageRequest.fromUri(Uri.parse(it)), null) }
    }

    private fun sizePx(sizeDp: Int): Int = (sizeDp * context.resources.displayMetrics.density).toInt()
}
