/*
 * Lays out and paints a list item frame: getItemOffsets reserves padding around the view, and
 * onDraw fills the same padded area with the optional background, so both read one CRUDPadding.
 */
package ru.obnera.design.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import ru.gardetra.sbis.list.view.decorator.ItemDecoration

/**
 * Оформление элемента списка: отступы [padding] вокруг его вью и фон [background] под вью вместе с отступами,
 * кроме верхних [backgroundTopOffset] px.
 */
class CRUDDecorator(
    private val padding: CRUDPadding,
    private val background: Drawable? = null,
    private val backgroundTopOffset: Int = 0
) : ItemDecoration {

    override fun getItemOffsets(outRect: Rect, view: View) {
        // Adds to outRect instead of assigning, so offsets already in it are kept.
        outRect.left += padding.left
        outRect.top += padding.top
        outRect.right += padding.right
        outRect.bottom += padding.bottom
    }

    override fun onDraw(canvas: Canvas, view: View) {
        val drawable = background ?: return
        // For example, view top 100, padding top 8 and offset 4 give a background top of 96.
        drawable.setBounds(
            view.left - padding.left,
            view.top - padding.top + backgroundTopOffset,
            view.right + padding.right,
            view.bottom + padding.bottom
        )
        drawable.draw(canvas)
    }
}
