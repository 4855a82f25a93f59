/*
 * Turns a YUV_420_888 camera frame into an upright bitmap. The planes are repacked into NV21,
 * compressed to JPEG through YuvImage, decoded back, and then rotated by the frame's rotation
 * degrees.
 */
package ru.gardetra.sbis.barcodereader_text_recognize

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/** Перевод кадра камеры в bitmap для распознавания текста. */
internal object BitmapUtils {

    private const val JPEG_QUALITY = 100

    /**
     * Bitmap кадра [imageProxy] (формат YUV_420_888), повёрнутый на угол кадра;
     * null, если кадр другого формата или без изображения.
     */
    @ExperimentalGetImage
    fun getBitmap(imageProxy: ImageProxy): Bitmap? {
        val image = imageProxy.image ?: return null
        // The format is checked before yuv420ToNv21 runs, because that method reads exactly three
        // planes in the Y, U, V layout of this format.
        if (image.format != ImageFormat.YUV_420_888) return null
        val nv21 = yuv420ToNv21(imageProxy)
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
        val stream = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, imageProxy.width, imageProxy.height), JPEG_QUALITY, stream)
        val bytes = stream.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val rotation = imageProxy.imageInfo.rotationDegrees
        if (rotation == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        // createBitmap may return the source bitmap itself, so the source is recycled only when a
        // new bitmap was made; otherwise the returned bitmap would be unusable.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            .also { if (it != bitmap) bitmap.recycle() }
    }

    /** Плоскости Y, U, V кадра в порядке NV21 (Y, затем чередующиеся V и U). */
    private fun yuv420ToNv21(imageProxy: ImageProxy): ByteArray {
        val width = imageProxy.width
        val height = imageProxy.height
        val (yPlane, uPlane, vPlane) = imageProxy.planes.let { Triple(it[0], it[1], it[2]) }
        // Y takes one byte per pixel, and each 2x2 block adds one V byte and one U byte; for
        // 640x480 that is 307200 + 2*320*240 = 460800 bytes.
        val out = ByteArray(width * height + 2 * (width / 2) * (height / 2))
        var pos = 0
        val yBuffer = yPlane.buffer
        for (row in 0 until height) {
            for (col in 0 until width) {
                // Row and pixel strides are applied to each sample, so padded rows or interleaved
                // planes still give a tightly packed buffer.
                out[pos++] = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                // V is written before U because NV21 expects that order.
                out[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                out[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return out
    }
}
