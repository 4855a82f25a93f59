package ru.gardetra.sbis.design.view_ext.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Иконка шрифта [icon] размером [size] пикселей и цветом [color], по центру границ.
 * Размер 0 - иконка в половину меньшей стороны границ.
 */
class IconDrawable @JvmOverloads constructor(
    context: Context,
    private val icon: String?,
    private val size: Float,
    @ColorInt color: Int,
    @StyleRes defStyleRes: Int = 0
) : Drawable() {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = size
        this.color = color
        textAlign = Paint.Align.CENTER
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Иконка цветом [_textColor] на фоне цветом [_bitmapColor], фон кругом при [_holeEnable].
     */
    constructor(
        context: Context,
        icon: String?,
        @ColorInt _textColor: Int,
        @ColorInt _bitmapColor: Int,
        _holeEnable: Boolean = false
    ) : this(context, icon, 0f, _textColor) {
        bitmapColor = _bitmapColor
        holeEnable = _holeEnable
    }

    /** Цвет иконки. */
    @get:ColorInt
    var textColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    /** Цвет фона под иконкой, 0 - без фона. */
    @get:ColorInt
    var bitmapColor: Int
        get() = backgroundPaint.color
        set(value) {
            backgroundPaint.color = value
            invalidateSelf()
        }

    /** Фон кругом, вписанным в границы (иначе прямоугольником). */
    var holeEnable: Boolean = false
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Цвет фона под иконкой. */
    fun setBackgroundColor(@ColorInt color: Int) {
        bitmapColor = color
    }

    override fun draw(canvas: Canvas) {
        if (backgroundPaint.color != 0) {
            if (holeEnable) {
                val radius = minOf(bounds.width(), bounds.height()) / 2f
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint)
            } else {
                canvas.drawRect(bounds, backgroundPaint)
            }
        }
        val text = icon ?: return
        if (size <= 0f) paint.textSize = minOf(bounds.width(), bounds.height()) / 2f
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint)
    }

    override fun getIntrinsicWidth(): Int = if (size > 0f) size.toInt() else -1

    override fun getIntrinsicHeight(): Int = if (size > 0f) size.toInt() else -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
