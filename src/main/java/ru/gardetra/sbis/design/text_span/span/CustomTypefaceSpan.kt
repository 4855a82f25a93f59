/*
 * Metric-affecting span that swaps the paint typeface for its range. Setting it in both the
 * measure and the draw state keeps the measured widths matching what is drawn.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Шрифт [typeface] для части текста.
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
