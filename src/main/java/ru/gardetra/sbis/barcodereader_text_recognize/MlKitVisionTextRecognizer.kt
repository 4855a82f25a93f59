/*
 * Recognizes text on CameraX frames with the Google ML Kit Vision client and passes the text of
 * each text block to onResult. When prepareImage is set, the frame's bitmap is processed, recycled
 * and submitted with rotation 0. Otherwise, or if no bitmap can be obtained, the media image is
 * submitted with the frame's rotation degrees. Processing is asynchronous, and the proxy is closed
 * in the completion listener.
 */
package ru.gardetra.sbis.barcodereader_text_recognize

import android.graphics.Bitmap
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import timber.log.Timber

/** Реализация распознавания текста с помощью компонента Google ML Kit Vision */
internal class MlKitVisionTextRecognizer(
    onResult: (List<String>) -> Unit,
    prepareImage: ((Bitmap) -> Bitmap)? = null
) : TextRecognizer(onResult, prepareImage) {

    /**
     * The client is created once per recognizer and reused for every frame.
     */
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @ExperimentalGetImage
    override fun recognizeText(imageProxy: ImageProxy) {
        // A proxy without a media image ends the call here, and nothing is submitted for
        // recognition.
        val mediaImage = imageProxy.image ?: return
        // Если задан prepareImage, распознаётся обработанный bitmap кадра,
        // иначе (или если bitmap получить не удалось) - исходное изображение с учётом поворота.
        val inputImage = prepareImage?.let { prepareImage ->
            BitmapUtils.getBitmap(imageProxy)?.let { bitmap ->
                prepareImage.invoke(bitmap)
                    .let { InputImage.fromBitmap(it, 0) }
                    .also { bitmap.recycle() }
            } ?: InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        } ?: InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // On failure, the error is only logged and onResult is not called.
        recognizer.process(inputImage)
            .addOnSuccessListener { text ->
                onResult(text.textBlocks.map { it.text })
            }
            .addOnFailureListener { e ->
                Timber.e(e)
            }
            .addOnCompleteListener {
                // Closing waits for completion, so the proxy stays open while process runs.
                imageProxy.close()
            }
    }
}
