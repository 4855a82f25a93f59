/*
 * Stacks child views in a vertical column pinned to the bottom-end corner, with medium padding on
 * all sides and a small gap between neighbours.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Панель плавающих кнопок экрана: кнопки столбцом у нижнего края, с отступами между ними.
 */
class SbisFloatingButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
        val offset = Offset.M.getDimenPx(context)
        setPadding(offset, offset, offset, offset)
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerPadding = 0
        // This transparent shape is used only for its intrinsic height, so SHOW_DIVIDER_MIDDLE
        // inserts spacing between children without drawing a visible line.
        dividerDrawable = android.graphics.drawable.ShapeDrawable().apply {
            intrinsicHeight = Offset.S.getDimenPx(context)
            paint.color = android.graphics.Color.TRANSPARENT
        }
    }
}
