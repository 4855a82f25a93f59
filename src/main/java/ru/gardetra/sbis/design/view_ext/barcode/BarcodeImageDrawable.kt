package ru.gardetra.sbis.design.view_ext.barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import timber.log.Timber

/**
 * Drawable-обертка для отображения с помощью [android.widget.ImageView] сгнерированного контента (удлинненых штрихкодов или QR-кода).
 *
 * @property data                      данные для отображения
 * @property barcodeFormat             формат генерируемого кода (удлиненный штрихкод или QR-код)
 * @property qrColor                   цвет QR-кода
 * @property backColor                 цвет фона за QR-кодом
 */
internal class BarcodeImageDrawable(private val data: String,
                                    private val barcodeFormat: BarcodeFormat,
                                    private val qrColor: Int = Color.BLACK,
                                    private val backColor: Int = Color.TRANSPARENT) : Drawable() {

    /**
     * Битмап с QR-кодом.
     *
     * Создается в [generateQRCode].
     */
    private var bitmap: Bitmap? = null

    /**
     * Преобразует битовую матрицу в битмап указанного цвета.
     */
    private fun createBitmap(matrix: BitMatrix, qrColor: Int, backColor: Int): Bitmap {
        val width = matrix.width
        val height = matrix.height
        // Row-major order: index i maps to x = i % width, y = i / width; with width 4, i = 6 is
        // (2, 1).
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) qrColor else backColor
        }
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Stride equals width because pixels has no row padding.
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return bmp
    }

    /**
     * Генерирует QR-код с указанными шириной и высоотой.
     */
    private fun generateQRCode(width: Int, height: Int) {
        // data never changes, so empty data keeps bitmap null forever and draw() paints nothing.
        if (data.isEmpty()) {
            return
        }

        val multiFormatWriter = MultiFormatWriter()
        val hintMap = mutableMapOf<EncodeHintType, Any>()
        // No quiet-zone margin, so the code fills the whole bounds.
        hintMap[EncodeHintType.MARGIN] = "0"
        hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"

        try {
            // Any encoder failure, such as data the format cannot hold, is only logged; a bitmap
            // from earlier bounds, if any, stays and keeps being drawn.
            val bitMatrix = multiFormatWriter.encode(data, barcodeFormat, width, height, hintMap)
            bitmap = createBitmap(bitMatrix, qrColor, backColor)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun draw(canvas: Canvas) = bitmap?.let {
        canvas.drawBitmap(it, null, bounds, null)
        Unit
    } ?: Unit

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The code is re-encoded at the new size on every bounds change, so draw() stretches a
        // bitmap built for that size.
        generateQRCode(bounds.width(), bounds.height())
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        // Translucent because the default background is transparent.
        return PixelFormat.TRANSLUCENT
    }
}
