package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint

import kotlin.math.roundToInt

/**
 * Span для отрисовки конечного символа [charters] после оригинального текста.
 */
class CharSequenceTailSpan(
    charters: CharSequence,
) : CharSequenceSpan(charters) {

    /** смещение отрисовки */
    private var shift: Int = 0

    /**
     * getSize is inherited, so the reserved width is still charters plus text. Here the text comes
     * first and charters follow at its measured width.
     */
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
        val rightY = y.toFloat()

        // рисуем оригинальный текст
        canvas.drawText(text, start, end, x, rightY, paint)

        // считаем смещение
        shift = paint.measureText(text, start, end).roundToInt()

        // отрисовываем спецсимвол
        canvas.drawText(charters, 0, charters.length, x + shift, rightY, paint)
    }
}
