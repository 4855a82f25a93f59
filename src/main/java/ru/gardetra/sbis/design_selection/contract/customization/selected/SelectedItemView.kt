/*
 * Row view for one selected item that caps its own measured width at maxWidth, which starts from a
 * dimension resource and can be changed later.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import ru.gardetra.sbis.design_selection.R

/**
 * Выбранный элемент в панели выбранных: строка не шире [maxWidth].
 */
class SelectedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Наибольшая ширина элемента. */
    var maxWidth: Int = resources.getDimensionPixelSize(R.dimen.selection_selected_item_default_max_width)
        set(value) {
            // Equal values return early, so assigning the same width again causes no relayout.
            if (field == value) return
            field = value
            requestLayout()
        }

    /**
     * An unspecified width becomes AT_MOST maxWidth; otherwise the parent's mode stays and the
     * size takes the smaller value, e.g. EXACTLY 500 with maxWidth 300 gives EXACTLY 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val limited = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(minOf(size, maxWidth), MeasureSpec.getMode(widthMeasureSpec))
        }
        super.onMeasure(limited, heightMeasureSpec)
    }
}
