/*
 * Connects CameraX image analysis to text recognition: one recognizer backend is chosen at
 * construction and then receives every frame.
 */
package ru.gardetra.sbis.barcodereader_text_recognize

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import ru.gardetra.sbis.mobile_services_google.GoogleApiAvailabilityService
import ru.gardetra.sbis.mobile_services_huawei.HuaweiApiAvailabilityService

/** Анализатор кадра камеры для распознавания текста. */
class ImageTextAnalyzer(
    context: Context,
    onResult: (List<String>) -> Unit,
    prepareImage: ((Bitmap) -> Bitmap)? = null,
) : ImageAnalysis.Analyzer {

    /**
     * Google services are checked first, so a device offering both uses the Google ML Kit
     * recognizer; if neither is available, the recognizer is null.
     */
    private val textRecognizer = when {
        GoogleApiAvailabilityService.isServicesAvailable(context) ->
            MlKitVisionTextRecognizer(onResult, prepareImage)
        HuaweiApiAvailabilityService.isServicesAvailable(context) ->
            HuaweiMlKitTextRecognizer(onResult, prepareImage)
        else -> null
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // When no recognizer was chosen, the frame is left untouched.
        textRecognizer?.recognizeText(imageProxy)
    }
}
