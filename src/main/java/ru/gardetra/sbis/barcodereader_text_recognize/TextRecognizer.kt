package ru.gardetra.sbis.barcodereader_text_recognize

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

/** Распознаватель текста на кадрах камеры */
internal abstract class TextRecognizer(

    val onResult: (List<String>) -> Unit,

    /** Необязательная предварительная обработка кадра перед распознаванием. */
    val prepareImage: ((Bitmap) -> Bitmap)? = null
) {

    /**
     * Распознать кадр на изображении с камеры и передать результат распознавания
     * с помощью [onResult].
     *
     * Так же необходимо закрыть [imageProxy]
     */
    abstract fun recognizeText(imageProxy: ImageProxy)
}
