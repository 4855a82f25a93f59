/*
 * Loads an image by URL through the Fresco image pipeline and suspends until a decoded bitmap or
 * null arrives. The callback-based subscription is wrapped in a cancellable coroutine on the IO
 * dispatcher, and results are delivered on the UI thread executor.
 */
package ru.gardetra.showcase.delivery_regions.impl.utils

import android.graphics.Bitmap
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Получить [Bitmap] из переданного [url].
 */
internal suspend fun getBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val imageRequest: ImageRequest = ImageRequest.fromUri(url) ?: run {
            continuation.resume(null)
            // When no request can be built, the pipeline is never called and the coroutine resumes
            // with null at once.
            return@suspendCancellableCoroutine
        }

        Fresco.getImagePipeline()
            .fetchDecodedImage(imageRequest, null)
            .subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The subscriber's bitmap is only valid during this callback, so an immutable
                    // copy is returned. ARGB_8888 is used when the config is null.
                    continuation.resume(bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    continuation.resume(null)
                }
            }, UiThreadImmediateExecutorService.getInstance())
    }
}
