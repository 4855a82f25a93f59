/*
 * Renders a counter's text as one centered StaticLayout. The layout's width is the measured text
 * width, limited by maxWidth. The layout is built at construction and rebuilt only when maxWidth
 * is set to a different value. Drawing, tinting and size queries all use the current layout.
 * Equality and hashing use only text and textHeight, ignoring width, tint and visibility.
 */
package ru.gardetra.sbis.segmented_control.utils.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.annotation.Px

import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

import kotlin.math.roundToInt

/**
 * Класс для отрисовки счётчика.
 */
internal class CounterDrawer(
    private val text: CharSequence,
    @Px private val textHeight: Int,
) : ControlTextComponentDrawer {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textHeight.toFloat()
    }

    private val textWidth = textPaint.getTextWidth(text)

    override var maxWidth: Float = Float.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
                layout = createLayout()
            }
        }

    /**
     * Declared after textPaint, textWidth and maxWidth because property initializers run in order
     * and createLayout reads all three.
     */
    private var layout: Layout = createLayout()

    override var isVisible = true

    private fun createLayout(): StaticLayout = StaticLayoutConfigurator.createStaticLayout(text, textPaint) {
        includeFontPad = false
        alignment = Layout.Alignment.ALIGN_CENTER
        // With the default Float.MAX_VALUE, roundToInt gives Int.MAX_VALUE, so the width equals
        // textWidth. A 40px text with maxWidth 30.6 gets width 31.
        width = minOf(textWidth, maxWidth.roundToInt())
    }

    override fun draw(canvas: Canvas) {
        if (isVisible) {
            layout.draw(canvas)
        }
    }

    /**
     * Changes the layout paint's color and returns true only when it differs from the current one.
     * Otherwise it returns false.
     */
    override fun setTint(color: Int) = if (layout.paint.color != color) {
        layout.paint.color = color
        true
    } else {
        false
    }

    override fun getWidth(): Float = layout.width.toFloat()

    override fun getHeight(): Float = layout.height.toFloat()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CounterDrawer
        return text == other.text && textHeight == other.textHeight
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textHeight
        return result
    }
}
