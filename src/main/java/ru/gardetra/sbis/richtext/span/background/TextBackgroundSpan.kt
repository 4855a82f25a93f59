/*
 * Paints a background behind a text range of a Layout, either a GradientDrawable filled with a
 * color and optionally rounded, or a given Drawable used as is. draw measures the range's
 * horizontal edges and lines, then reuses the one drawable for each segment, reconfiguring its
 * corners and bounds before every draw call. A range on one line gets a single rectangle rounded
 * on all corners. A multi-line range gets a first segment rounded on the left, plain full-width
 * middle lines and a last segment rounded on the right. updateDrawState leaves the paint
 * untouched.
 */
package ru.gardetra.sbis.richtext.span.background

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt
import org.apache.commons.lang3.ArrayUtils
import ru.gardetra.sbis.richtext.util.LayoutUtil

/**
 * Класс для отрисовки цветного фона для спана.
 * Если фон отображается на одной строке, то фон будет следовать только за элементом (если элемент не заполняет собой
 * всю строку).
 *
 * Иначе - будет заполнять собой всю строку (что не привлекательно внешне).
 */
class TextBackgroundSpan : CharacterStyle, LayoutBackgroundSpan {

    private val bgDrawable: Drawable
    private val bgColorDrawable: GradientDrawable?

    private val leftCornerRadii: FloatArray
    private val rightCornerRadii: FloatArray

    private val cornerRadius: Float

    /**
     * @param color цвет для окрашивания фона
     */
    @JvmOverloads
    constructor(@ColorInt color: Int, cornerRadius: Float = 0f) {
        bgDrawable = GradientDrawable().apply {
            setColor(color)
        }
        // The cast always succeeds because bgDrawable was just built as a GradientDrawable; only
        // this constructor makes corner shaping possible.
        bgColorDrawable = bgDrawable as GradientDrawable
        // GradientDrawable radii come as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so this rounds only the left corners and rightCornerRadii only the right
        // ones.
        leftCornerRadii = floatArrayOf(
            cornerRadius, cornerRadius,
            0f, 0f,
            0f, 0f,
            cornerRadius, cornerRadius
        )
        rightCornerRadii = floatArrayOf(
            0f, 0f,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            0f, 0f
        )
        this.cornerRadius = cornerRadius
    }

    /**
     * @param drawable drawable для окрашивания фона
     */
    constructor(drawable: Drawable) {
        bgDrawable = drawable
        bgColorDrawable = null
        leftCornerRadii = ArrayUtils.EMPTY_FLOAT_ARRAY
        // Both fields share one empty array, which is never applied because bgColorDrawable is
        // null here.
        rightCornerRadii = leftCornerRadii
        this.cornerRadius = 0f
    }

    override fun updateDrawState(tp: TextPaint) {
        //nothing
    }

    private inline fun configureBackground(gradientConfig: (GradientDrawable) -> Unit,
                                           drawer: (Drawable) -> Unit) {

        // With a Drawable from the second constructor the corner step is skipped and only bounds
        // are set, so the drawable keeps its own shape.
        bgColorDrawable?.let {
            gradientConfig(it)
        }
        drawer(bgDrawable)
    }

    override fun draw(canvas: Canvas, layout: Layout, start: Int, end: Int) {
        // Offsets become x positions truncated to whole pixels, and x2 uses the offset just past
        // the range.
        val x1 = layout.getPrimaryHorizontal(start).toInt()
        val x2 = layout.getPrimaryHorizontal(end).toInt()

        val startLine = layout.getLineForOffset(start)
        val endLine = layout.getLineForOffset(end)
        if (startLine == endLine) {
            // Corners are set again on every segment because the shared drawable still holds the
            // shape of the previous segment or call.
            configureBackground({
                it.cornerRadius = cornerRadius
            }) {
                it.setBounds(x1,
                    LayoutUtil.getLineAscentRelative(layout, startLine, start, end),
                    x2,
                    LayoutUtil.getLineDescentRelative(layout, startLine, start, end))
                it.draw(canvas)
            }
        } else {
            // Отрисовываем блок, который заходит на новые строки и центруем его относительно
            // первой и последней строки.
            var currentLine = startLine
            //Offset конца первой строки
            val end1 = layout.getLineEnd(currentLine)
            configureBackground({
                it.cornerRadii = leftCornerRadii
            }) {
                // Ascent and descent are measured over start to end1, the part of the range on the
                // first line, and the right edge runs to the end of the line's text.
                it.setBounds(x1,
                    LayoutUtil.getLineAscentRelative(layout, currentLine, start, end1),
                    layout.getLineRight(currentLine).toInt(),
                    LayoutUtil.getLineDescentRelative(layout, currentLine, start, end1))
                it.draw(canvas)
            }
            while (++currentLine < endLine) {
                configureBackground({
                    it.cornerRadius = 0f
                }) {
                    it.setBounds(layout.getLineLeft(currentLine).toInt(),
                        LayoutUtil.getLineAscentRelative(layout, currentLine),
                        layout.getLineRight(currentLine).toInt(),
                        LayoutUtil.getLineDescentRelative(layout, currentLine))
                    it.draw(canvas)
                }
            }
            // Offset начала последней строки
            val start2 = layout.getLineStart(endLine)
            configureBackground({
                it.cornerRadii = rightCornerRadii
            }) {
                it.setBounds(layout.getLineLeft(endLine).toInt(),
                    LayoutUtil.getLineAscentRelative(layout, endLine, start2, end),
                    x2,
                    LayoutUtil.getLineDescentRelative(layout, endLine, start2, end))
                it.draw(canvas)
            }
        }
    }
}
