package ru.gardetra.sbis.fresco_view.util.extensions

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Загрузить в view изображение по [uri] с прогрессивной отрисовкой: пока оно грузится, показывается
 * [lowResUri], если задан. Пустой или null [uri] очищает изображение.
 *
 * @param resizeOptions размер, до которого уменьшается декодируемое изображение
 * @param controllerListener слушатель загрузки
 * @param fadeDuration длительность появления изображения в мс
 */
fun SimpleDraweeView.setProgressiveImageURI(
    uri: String?,
    lowResUri: String? = null,
    resizeOptions: ResizeOptions? = null,
    controllerListener: ControllerListener<ImageInfo>? = null,
    fadeDuration: Int = 0
) {
    if (uri.isNullOrEmpty()) {
        setImageURI(null as Uri?, null)
        return
    }
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
        .setProgressiveRenderingEnabled(true)
        .setResizeOptions(resizeOptions)
        .build()
    hierarchy.fadeDuration = fadeDuration
    controller = Fresco.newDraweeControllerBuilder()
        .setOldController(controller)
        .setImageRequest(request)
        .setLowResImageRequest(lowResUri?.takeIf(String::isNotEmpty)?.let { ImageRequestBuilder.newBuilderWithSource(Uri.parse(it)).build() })
        .setControllerListener(controllerListener)
        .build()
}
