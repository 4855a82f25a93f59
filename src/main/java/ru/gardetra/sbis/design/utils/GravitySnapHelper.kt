package ru.gardetra.sbis.design.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.Gravity

/**
 * Выравнивает текст по вертикали относительно строки по [gravity]: для [Gravity.CENTER_VERTICAL]
 * центр текста совмещается с центром строчных букв строки, для [Gravity.TOP] — верх с верхом.
 */
class GravitySnapHelper(private val gravity: Int) : MetricAffectingSpan() {

    private var lineAscent = 0f
    private var lineDescent = 0f

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(paint: TextPaint) {
        // The metrics are read before the size spans that follow this one change the paint.
        lineAscent = paint.ascent()
        lineDescent = paint.descent()
        paint.baselineShift += when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> ((lineAscent + lineDescent) / 2 - (paint.ascent() + paint.descent()) / 2).toInt()
            Gravity.TOP -> (lineAscent - paint.ascent()).toInt()
            else -> 0
        }
    }
}
