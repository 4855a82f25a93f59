/*
 * Draws a thin horizontal divider through the vertical middle of a view whose height comes from a
 * theme value; the paint is prepared once and reused on every draw.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * View для отображения разделительной линии.
 * Реализована с помощью переопределения метода [onDraw].
 */
internal class CustomBlockLineView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paintLine = Paint().apply {
        this.color = TextColor.PLACEHOLDER_LIST.getValue(context)
        strokeWidth = 1f
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f

        // The line is inset 25 px from both sides, so in a 400 px wide view it runs from x 25 to x
        // 375 at half the height.
        canvas.drawLine(25f, y, width - 25f, y, paintLine)
    }

    /**
     * Takes the width from the spec whatever its mode and ignores the height spec, so the divider
     * is always InlineHeight.X3S tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), InlineHeight.X3S.getDimenPx(context))
    }
}
