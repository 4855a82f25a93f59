package ru.gardetra.sbis.frescoutils

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.concurrent.ConcurrentHashMap

/**
 * Последний загруженный адрес для каждого ключа изображения.
 */
private val lastUrlByKey = ConcurrentHashMap<String, String>()

/**
 * Загрузить в [imageView] изображение по [url]. Пока оно грузится, показывается изображение, ранее
 * загруженное под тем же [imageKey] (например, того же файла в другом размере), если оно ещё в памяти.
 */
fun loadAndSetImageWithLowPreview(imageView: SimpleDraweeView, url: String, imageKey: String) {
    val lowPreview = lastUrlByKey.put(imageKey, url)
        ?.takeIf { it != url }
        ?.let {
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(it))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE)
                .build()
        }
    imageView.controller = Fresco.newDraweeControllerBuilder()
        .setOldController(imageView.controller)
        .setImageRequest(ImageRequest.fromUri(url))
        .setLowResImageRequest(lowPreview)
        .build()
}
