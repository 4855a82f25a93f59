/*
 * Draws a positive integer as centred text on a pill-shaped background whose corner radius is half
 * its height. setCounter stores a new value and requests both layout and redraw, because the
 * number of digits changes the measured width. For zero or negative values, onMeasure asks only
 * for the padding and onDraw draws nothing. The paints and the horizontal inset are read from
 * theme values once, when the view is constructed.
 */
package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import kotlin.math.max
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Счётчик-бейдж: число на скруглённой плашке акцентного цвета; ноль не рисуется.
 */
class SbisCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var counter = 0
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TextColor.CONTRAST.getValue(context)
        textSize = FontSize.XS.getScaleOffDimen(context)
        textAlign = Paint.Align.CENTER
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = StyleColor.PRIMARY.getColor(context)
    }
    private val horizontalPadding = Offset.X2S.getDimenPx(context)
    private val rect = RectF()

    private val text: String
        get() = if (counter > 0) counter.toString() else ""

    /** Установить значение счётчика. */
    fun setCounter(value: Int) {
        // An equal value returns early, so no layout pass is requested.
        if (counter == value) return
        counter = value
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (counter > 0) ceil(textPaint.descent() - textPaint.ascent()).toInt() else 0
        // The width is never less than the height, so short numbers get a circle. For example,
        // with a height of 16 and a text 7 px wide plus two 4 px insets, the width is 15, which is
        // raised to 16.
        val width = if (counter > 0) max(height, ceil(textPaint.measureText(text)).toInt() + horizontalPadding * 2) else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (counter <= 0) return
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // Shifting by half of descent plus ascent puts the middle of the glyphs on the rect's
        // centre. Ascent is negative, so with ascent -12 and descent 4 the baseline sits 4 px
        // below the centre.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
