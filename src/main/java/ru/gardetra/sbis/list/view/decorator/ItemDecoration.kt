package ru.gardetra.sbis.list.view.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

/**
 * Собственное оформление элемента списка: отступы вокруг его вью и то, что рисуется под ней (например, фон).
 */
interface ItemDecoration {

    /** Добавить к [outRect] отступы вью элемента [view]. */
    fun getItemOffsets(outRect: Rect, view: View)

    /** Нарисовать на [canvas] оформление под вью элемента [view]. */
    fun onDraw(canvas: Canvas, view: View)
}
