package ru.gardetra.sbis.segmented_control.utils.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth

/**
 * Отрисовщик однострочного текста (заголовка или иконки шрифтом [typeface]), обрезаемого многоточием по
 * [maxWidth].
 */
internal class TextDrawer(
    private val text: CharSequence,
    @Px textSize: Float,
    typeface: Typeface? = null
) : ControlTextComponentDrawer {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        typeface?.let { this.typeface = it }
    }

    private val textWidth = textPaint.getTextWidth(text)

    override var maxWidth: Float = Float.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
                layout = createLayout()
            }
        }

    private var layout: Layout = createLayout()

    override var isVisible = true

    private fun createLayout() = StaticLayoutConfigurator.createStaticLayout(text, textPaint) {
        includeFontPad = false
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        width = minOf(textWidth, maxWidth.toInt()).coerceAtLeast(0)
    }

    override fun draw(canvas: Canvas) {
        if (isVisible) layout.draw(canvas)
    }

    override fun setTint(color: Int) = if (layout.paint.color != color) {
        layout.paint.color = color
        true
    } else {
        false
    }

    override fun getWidth(): Float = layout.width.toFloat()

    override fun getHeight(): Float = layout.height.toFloat()
}
