package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

/**
 * Span для отрисовки специального символа ([charters]) перед оригинальным символом.
 *
 * Позволяет установить цвет следующему символу ([nextSymbolColor]).
 *
 * @property nextSymbolColor цвет последующего за спецсимволом текста
 * @property charters специальный символ, отрисовываемый перед оригинальным символом
 * */
open class CharSequenceSpan(
    val charters: CharSequence,
    private val nextSymbolColor: Int = 0
) : ReplacementSpan() {

    /** ширина [charters], на которую смещается оригинальный символ */
    var space: Int = 0

    /**
     * Отрисовка [charters].
     *
     * Оригинальный текст рисуется со смещением [space], а [charters] - на исходной позиции перед ним.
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
        // Relies on space set by getSize with the same paint. If getSize has not run, space is 0
        // and the text overlaps charters.
        val startX = x + space
        val rightY = y.toFloat()

        // красим последующий символ, если цвет задан
        if (nextSymbolColor != 0) {
            // 0 means no color, so fully transparent cannot be chosen. The paint stays changed, so
            // charters below are drawn in this color too.
            paint.color = nextSymbolColor
        }
        canvas.drawText(text, start, end, startX, rightY, paint)
        canvas.drawText(charters, 0, charters.length, x, rightY, paint)
    }

    /**
     * Размер [charters] и оригинального символа.
     *
     * Необходимо вычислить размер всех отрисовываемых символов.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // размер спецсимвола и считаем его расстояние
        space = charters.run { paint.measureText(this, 0, length).roundToInt() }
        // размер оригинального текста
        val symbolSize = paint.measureText(text, start, end).roundToInt()

        // Example: charters at 10.4 px round to 10 and text at 23.6 px rounds to 24, so the span
        // is 34 wide.
        return space + symbolSize
    }
}
