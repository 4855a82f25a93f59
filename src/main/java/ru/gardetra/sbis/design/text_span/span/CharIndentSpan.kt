/*
 * Replacement span that draws nothing and reserves a fixed gap of indent pixels in place of the
 * characters it covers.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.Px

/**
 * Заменяет символы отступом шириной [indent] пикселей.
 */
class CharIndentSpan(@Px private val indent: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm with the paint's own metrics keeps the line height the same as if the text
        // were there.
        fm?.let { paint.getFontMetricsInt(it) }
        return indent
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) = Unit
}
