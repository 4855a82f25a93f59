package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Сжатие изображений перед загрузкой: большая сторона уменьшается до [MAX_SIDE], качество JPEG [QUALITY].
 */
internal object ImageCompressor {

    private const val MAX_SIDE = 2048
    private const val QUALITY = 80

    /**
     * Сжатая копия [image] во временном файле рядом с кэшем, или сам [image], если его не удалось прочитать.
     */
    fun compressImage(image: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(image.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return image
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(image.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return image
        val result = File.createTempFile(image.nameWithoutExtension.padEnd(3, '_'), ".jpg")
        FileOutputStream(result).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return result
    }
}
