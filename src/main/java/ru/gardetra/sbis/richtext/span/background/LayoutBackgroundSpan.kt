package ru.gardetra.sbis.richtext.span.background

import android.graphics.Canvas
import android.text.Layout

/**
 * Спан, рисующий фон под своим фрагментом текста по разметке [Layout].
 */
interface LayoutBackgroundSpan {

    /**
     * Нарисовать фон фрагмента [start]..[end] разметки [layout].
     */
    fun draw(canvas: Canvas, layout: Layout, start: Int, end: Int)
}
