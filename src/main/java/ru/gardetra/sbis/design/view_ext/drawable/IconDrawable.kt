/*
 * Draws an icon-font glyph centred in its bounds, optionally over a filled rectangle or circle.
 * The primary constructor sets up the glyph paint. The secondary constructors delegate to it,
 * switch on a circle background and set its colour. One of them can enable cutting the glyph out
 * of the circle; the other adds a stroke and shadow for a map marker. Every colour and mode setter
 * invalidates, so the next draw picks up the change.
 */
package ru.gardetra.sbis.design.view_ext.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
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

    /**
     * With size 0 the text size starts at 0 and is set from the bounds in draw.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = size
        this.color = color
        textAlign = Paint.Align.CENTER
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Фон кругом, вписанным в границы (иначе прямоугольником). */
    private var circleBackground = false

    /** Обводка круга-метки (0 - без обводки) и её краска. */
    private var strokeWidth = 0f
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.color = Color.WHITE
    }

    /** Отступ под тень круга-метки (0 - без тени). */
    private var shadowRadius = 0f

    /**
     * Иконка цветом [_textColor] в круге цветом [_bitmapColor]; при [_holeEnable] иконка вырезана
     * в круге насквозь. Размер [size] 0 - по границам.
     */
    constructor(
        context: Context,
        icon: String?,
        size: Float = 0f,
        @ColorInt _textColor: Int,
        @ColorInt _bitmapColor: Int,
        _holeEnable: Boolean
    ) : this(context, icon, size, _textColor) {
        // These assignments go through the property setters, so they also call invalidateSelf.
        circleBackground = true
        bitmapColor = _bitmapColor
        holeEnable = _holeEnable
    }

    /**
     * Метка на карте: круг цветом [color] во все границы, с белой обводкой при [withStroke]
     * и мягкой тенью при [withShadow].
     */
    constructor(
        context: Context,
        @ColorInt color: Int,
        withStroke: Boolean,
        withShadow: Boolean
    ) : this(context, null, 0f, Color.TRANSPARENT) {
        // Sizes are converted from dp. For example, at density 2 the stroke is 2 * 2 = 4 px.
        val density = context.resources.displayMetrics.density
        circleBackground = true
        bitmapColor = color
        if (withStroke) {
            strokeWidth = PIN_STROKE_DP * density
            strokePaint.strokeWidth = strokeWidth
        }
        if (withShadow) {
            shadowRadius = PIN_SHADOW_DP * density
            // The shadow falls below the circle, offset downwards by half its radius.
            backgroundPaint.setShadowLayer(shadowRadius, 0f, shadowRadius / 2, PIN_SHADOW_COLOR)
        }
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

    /** Иконка вырезана в фоне насквозь (вместо рисования цветом [textColor]). */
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
        // Cutting requires an icon, so the early return on a null icon never skips restoring the
        // layer.
        val cutHole = holeEnable && icon != null
        // An offscreen layer limits the CLEAR mode below to the background just drawn, instead of
        // erasing whatever already lies on the canvas under the drawable.
        val layer = if (cutHole) canvas.saveLayer(bounds.left.toFloat(), bounds.top.toFloat(),
            bounds.right.toFloat(), bounds.bottom.toFloat(), null) else -1
        if (backgroundPaint.color != 0) {
            if (circleBackground) {
                // The circle shrinks to leave room for the shadow and half the stroke width. For
                // example, bounds of 48 by 48 with shadow 4 and stroke 4 give 24 - 4 - 2 = 18.
                val radius = minOf(bounds.width(), bounds.height()) / 2f - shadowRadius - strokeWidth / 2
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint)
                if (strokeWidth > 0f) canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, strokePaint)
            } else {
                canvas.drawRect(bounds, backgroundPaint)
            }
        }
        val text = icon ?: return
        // For example, bounds of 40 by 60 give a text size of 20.
        if (size <= 0f) paint.textSize = minOf(bounds.width(), bounds.height()) / 2f
        // ascent is negative and descent positive, so subtracting their mean from the centre puts
        // the glyph's vertical middle on the centre of the bounds.
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        if (cutHole) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint)
            paint.xfermode = null
            canvas.restoreToCount(layer)
        } else {
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint)
        }
    }

    /**
     * -1 reports no intrinsic size, so with size 0 the drawable fills whatever bounds it is given.
     */
    override fun getIntrinsicWidth(): Int = if (size > 0f) size.toInt() else -1

    override fun getIntrinsicHeight(): Int = if (size > 0f) size.toInt() else -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        // A zero background colour is left at zero so that draw still treats it as no background.
        if (backgroundPaint.color != 0) backgroundPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the glyph paint gets the filter; the background and stroke keep their colours.
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val PIN_STROKE_DP = 2f
        const val PIN_SHADOW_DP = 2f
        const val PIN_SHADOW_COLOR = 0x40000000
    }
}
