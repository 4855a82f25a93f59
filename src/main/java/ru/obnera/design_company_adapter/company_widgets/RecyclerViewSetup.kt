package ru.obnera.design_company_adapter.company_widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils

/** Прямоугольник без отступов. */
val nullRect: Rect
    get() = Rect()

/** Отступы блока с фоном: 12 dp со всех сторон. */
fun getDefPaddingsRect(): Rect = SabyClientsViewUtils.getDp(12).let { Rect(it, it, it, it) }

/**
 * Настроить список блока компании: фон [itemDecoration] (и разделители его цветом высотой
 * [dividerHeight], если она больше 0), ориентацию ([orientation], иначе по [isVertical]),
 * внутренние отступы [paddings] и идентификатор [id].
 */
fun RecyclerView.setupRecyclerView(
    itemDecoration: Drawable?,
    dividerHeight: Int = 0,
    orientation: Int? = null,
    paddings: Rect = nullRect,
    id: Int = View.NO_ID,
    isVertical: Boolean = true
) {
    if (id != View.NO_ID) this.id = id
    val listOrientation = orientation ?: if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
    layoutManager = LinearLayoutManager(context, listOrientation, false)
    background = itemDecoration
    setPadding(paddings.left, paddings.top, paddings.right, paddings.bottom)
    clipToPadding = false
    if (itemDecoration != null && dividerHeight > 0) {
        addItemDecoration(DividerDecoration(itemDecoration, dividerHeight, listOrientation))
    }
}

/** Разделитель [drawable] толщиной [size] между элементами списка с ориентацией [orientation]. */
private class DividerDecoration(
    private val drawable: Drawable,
    private val size: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No divider after the last item.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) return
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = size else outRect.right = size
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val savedBounds = drawable.copyBounds()
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            if (orientation == RecyclerView.VERTICAL) {
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            } else {
                drawable.setBounds(child.right, child.top, child.right + size, child.bottom)
            }
            drawable.draw(canvas)
        }
        drawable.bounds = savedBounds
    }
}
