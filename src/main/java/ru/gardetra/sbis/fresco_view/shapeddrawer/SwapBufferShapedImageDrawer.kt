package ru.gardetra.sbis.fresco_view.shapeddrawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Рисует изображение [imageView], обрезанное по форме, через два буфера: кадр собирается в заднем
 * буфере (фон, изображение, маска формы) только после изменения, затем буферы меняются местами, и
 * view рисует готовый передний буфер. Поверх него рисуется передний план ([setOnDrawForeground]).
 */
class SwapBufferShapedImageDrawer(private val imageView: ShapedImageView) {

    private var shape: Drawable? = null

    @ColorInt
    private var backgroundColor: Int = Color.TRANSPARENT

    private var onDrawForeground: ((Canvas) -> Unit)? = null

    private var front: Bitmap? = null
    private var back: Bitmap? = null
    private var dirty = true

    /** Оставляет от кадра только то, что лежит внутри формы. */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /** Действие, которое рисует поверх изображения с формой. */
    fun setOnDrawForeground(action: (Canvas) -> Unit) {
        onDrawForeground = action
    }

    /** Форма, по которой обрезается изображение; без формы изображение рисуется целиком. */
    fun setShape(shape: Drawable) {
        this.shape = shape
        updateShape()
    }

    /** Цвет фона внутри формы, под изображением. */
    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        invalidate()
    }

    /** Форма изменилась: кадр собирается заново. */
    fun updateShape() = invalidate()

    /** Кадр собирается заново при следующей отрисовке view. */
    fun invalidate() {
        dirty = true
        imageView.invalidate()
    }

    fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        if (w == oldW && h == oldH && back != null) return
        front?.recycle()
        back?.recycle()
        if (w > 0 && h > 0) {
            front = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            back = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        } else {
            front = null
            back = null
        }
        invalidate()
    }

    /** Рисует готовый кадр на [canvas] view; до первого размера рисовать нечего. */
    fun onDraw(canvas: Canvas) {
        val buffer = back ?: return
        if (dirty) {
            render(buffer)
            back = front
            front = buffer
            dirty = false
        }
        front?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        onDrawForeground?.invoke(canvas)
    }

    private fun render(buffer: Bitmap) {
        buffer.eraseColor(backgroundColor)
        val canvas = Canvas(buffer)
        imageView.drawImage(canvas)
        shape?.let { mask ->
            val layer = canvas.saveLayer(0f, 0f, buffer.width.toFloat(), buffer.height.toFloat(), maskPaint)
            mask.setBounds(0, 0, buffer.width, buffer.height)
            mask.draw(canvas)
            canvas.restoreToCount(layer)
        }
    }
}
