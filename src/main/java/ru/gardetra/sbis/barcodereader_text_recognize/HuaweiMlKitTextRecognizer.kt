/*
 * Recognizes text on CameraX frames with the Huawei ML Kit local text analyzer and passes the
 * string of each recognized block to onResult. Each frame becomes an MLFrame, built from the
 * prepareImage output when that is set or from the raw media image with its rotation. The frame is
 * then analyzed asynchronously, and the proxy is closed only when that analysis completes.
 */
package ru.gardetra.sbis.barcodereader_text_recognize

import android.graphics.Bitmap
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import timber.log.Timber

/** Реализация распознавания текста с помощью компонента Huawei Machine Learning Kit */
internal class HuaweiMlKitTextRecognizer(
    onResult: (List<String>) -> Unit,
    prepareImage: ((Bitmap) -> Bitmap)? = null
) : TextRecognizer(onResult, prepareImage) {

    private val recognizer = MLAnalyzerFactory.getInstance().localTextAnalyzer

    @ExperimentalGetImage
    override fun recognizeText(imageProxy: ImageProxy) {
        // A proxy without a media image ends the call here, and no analysis starts.
        val mediaImage = imageProxy.image ?: return
        // Если задан prepareImage, распознаётся обработанный bitmap кадра,
        // иначе (или если bitmap получить не удалось) - исходное изображение с учётом поворота.
        val mlFrame = prepareImage?.let { prepareImage ->
            BitmapUtils.getBitmap(imageProxy)?.let { bitmap ->
                prepareImage.invoke(bitmap)
                    .let(MLFrame::fromBitmap)
                    .also { bitmap.recycle() }
            } ?: MLFrame.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        } ?: MLFrame.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // On failure, the error is only logged and onResult is not called.
        recognizer.asyncAnalyseFrame(mlFrame)
            .addOnSuccessListener { text ->
                onResult(text.blocks.map { it.stringValue })
            }
            .addOnFailureListener { e ->
                Timber.e(e)
            }
            .addOnCompleteListener {
                // The proxy is closed here rather than after the call returns, so it stays open
                // while the asynchronous analysis runs.
                imageProxy.close()
            }
    }
}
