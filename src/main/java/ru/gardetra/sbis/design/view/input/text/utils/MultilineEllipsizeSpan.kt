/*
 * ReplacementSpan that draws its covered text as a single line, with newlines turned into spaces
 * and the end cut off with an ellipsis. The cut is made at the width of the text inside
 * ellipsizeRange. getSize reports that width so the layout reserves it, and draw ellipsizes to the
 * same width.
 */
package ru.gardetra.sbis.design.view.input.text.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * Многоточие в многострочном поле: заменяет текст от начала последней видимой строки до конца
 * значения одной строкой шириной в ту строку ([ellipsizeRange]), обрезанной многоточием.
 */
class MultilineEllipsizeSpan(private val ellipsizeRange: IntRange) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copies the paint's own metrics so the replaced line keeps its normal height.
        fm?.let { paint.getFontMetricsInt(it) }
        return ceil(lineWidth(paint, text)).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val ellipsized = TextUtils.ellipsize(
            text.subSequence(start, end).toString().replace('\n', ' '),
            paint as? TextPaint ?: TextPaint(paint),
            lineWidth(paint, text),
            TextUtils.TruncateAt.END
        )
        // Drawn from the span's x on the line's baseline y.
        canvas.drawText(ellipsized, 0, ellipsized.length, x, y.toFloat(), paint)
    }

    private fun lineWidth(paint: Paint, text: CharSequence): Float {
        // Both ends are clamped to the text, with the end no lower than the start. For example,
        // range 10..40 on 25 characters measures characters 10 to 25.
        val from = ellipsizeRange.first.coerceIn(0, text.length)
        val to = ellipsizeRange.last.coerceIn(from, text.length)
        return paint.measureText(text, from, to)
    }
}
