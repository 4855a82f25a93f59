package ru.gardetra.sbis.design.buttons.icon_text.api

import android.graphics.Canvas
import android.text.TextPaint

/**
 * Однострочный текст кнопки (иконка или заголовок) с его размерами.
 */
class TextDrawer internal constructor(
    private val text: CharSequence,
    private val paint: TextPaint,
    maxWidth: Float = Float.MAX_VALUE
) {

    private val shownText: CharSequence =
        if (paint.measureText(text, 0, text.length) <= maxWidth) text
        else android.text.TextUtils.ellipsize(text, paint, maxWidth, android.text.TextUtils.TruncateAt.END)

    /** Ширина текста. */
    val width: Float = paint.measureText(shownText, 0, shownText.length)

    /** Высота строки. */
    val height: Float = paint.fontMetrics.let { it.descent - it.ascent }

    /** Нарисовать текст с левым верхним углом в ([left], [top]). */
    fun draw(canvas: Canvas, left: Float, top: Float) {
        canvas.drawText(shownText, 0, shownText.length, left, top - paint.fontMetrics.ascent, paint)
    }
}
