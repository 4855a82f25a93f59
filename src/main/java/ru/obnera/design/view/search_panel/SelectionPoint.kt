/*
 * Draws a filled dot in the theme's primary icon color, sized from the theme's offset_2xs
 * dimension.
 */
package ru.obnera.design.view.search_panel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Точка-отметка выбранного состояния кнопки (например, заданных фильтров поиска).
 */
@SuppressLint("ViewConstructor")
class SelectionPoint(context: Context) : View(context) {

    /**
     * The diameter is twice offset_2xs; for example, 4 px gives an 8 px dot.
     */
    private val size: Int = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_2xs) * 2

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryIconColor)
    }

    /**
     * Ignores the parent's measure specs and always reports the fixed size, so layout params do
     * not resize the dot.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        // The circle touches all four edges of the square view.
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
    }

}
