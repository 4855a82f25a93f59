package ru.gardetra.sbis.design.text_span.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.Px

/**
 * Сдвигает часть текста по вертикали на [shift] пикселей вниз относительно базовой линии.
 */
class TextGravitySpan(@Px private val shift: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.baselineShift -= shift
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.baselineShift -= shift
    }
}
