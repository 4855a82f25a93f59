/*
 * Draws up to two numbers on one baseline: an accented value in the default text colour, followed
 * by an unaccented value in a dimmer colour. Both paints share one text size, so counterSize reads
 * it from the accented paint and writes it to both. The setters only call invalidateSelf, so a
 * host must re-measure by itself to pick up a new intrinsic size. The strings are derived on every
 * access, so measuring and drawing always use the current values.
 */
package ru.gardetra.sbis.design.counters.textcounter

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import kotlin.math.ceil
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Текстовый счётчик: акцентное значение [accentedCounter] и за ним через "/" неакцентное
 * [unaccentedCounter]; нулевые значения не показываются.
 */
class SbisTextCounterDrawable(context: Context, @Suppress("UNUSED_PARAMETER") attrs: AttributeSet? = null) : Drawable() {

    private val accentedPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TextColor.DEFAULT.getValue(context)
        textSize = FontSize.M.getScaleOffDimen(context)
    }
    private val unaccentedPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TextColor.UNACCENTED.getValue(context)
        textSize = FontSize.M.getScaleOffDimen(context)
    }

    /** Акцентное значение. */
    var accentedCounter: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Неакцентное значение. */
    var unaccentedCounter: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Размер текста, в пикселях. */
    var counterSize: Float
        get() = accentedPaint.textSize
        set(value) {
            accentedPaint.textSize = value
            unaccentedPaint.textSize = value
            invalidateSelf()
        }

    /** Базовая линия текста от верха счётчика. */
    val baseline: Int
        get() = ceil(-accentedPaint.ascent()).toInt()

    private val accentedText: String
        get() = if (accentedCounter > 0) accentedCounter.toString() else ""

    private val unaccentedText: String
        get() = when {
            // A non-positive unaccented value shows nothing. The slash appears only when an
            // accented value comes before it, so 5 and 12 give "5/12", while 0 and 12 give "12".
            unaccentedCounter <= 0 -> ""
            accentedCounter > 0 -> "/$unaccentedCounter"
            else -> unaccentedCounter.toString()
        }

    /**
     * The width is the sum of both strings, each measured with its own paint, rounded up once.
     */
    override fun getIntrinsicWidth(): Int =
        ceil(accentedPaint.measureText(accentedText) + unaccentedPaint.measureText(unaccentedText)).toInt()

    /**
     * The height is zero when both values are non-positive, which lets a host collapse to its
     * padding. Otherwise it is the accented paint's span from ascent to descent.
     */
    override fun getIntrinsicHeight(): Int =
        if (accentedCounter > 0 || unaccentedCounter > 0) ceil(accentedPaint.descent() - accentedPaint.ascent()).toInt() else 0

    override fun draw(canvas: Canvas) {
        val x = bounds.left.toFloat()
        val y = bounds.top + baseline.toFloat()
        canvas.drawText(accentedText, x, y, accentedPaint)
        // The unaccented text starts where the accented text ends. With an empty accented string
        // the offset is zero.
        canvas.drawText(unaccentedText, x + accentedPaint.measureText(accentedText), y, unaccentedPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha is applied to both paints so the two parts fade together.
        accentedPaint.alpha = alpha
        unaccentedPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        accentedPaint.colorFilter = colorFilter
        unaccentedPaint.colorFilter = colorFilter
    }

    /**
     * Reported as TRANSLUCENT because the text leaves most pixels in the bounds uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
