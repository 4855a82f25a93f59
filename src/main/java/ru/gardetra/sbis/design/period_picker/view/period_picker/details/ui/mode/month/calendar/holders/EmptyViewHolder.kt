/*
 * Makes a blank, unbound view of day-cell height that fills the grid slots before the first day of
 * a month.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R

/**
 * Пустая ячейка перед первым днём месяца.
 */
internal class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        val ITEM_TYPE = R.id.date_picker_empty_item_type_id

        fun create(parent: ViewGroup): EmptyViewHolder = EmptyViewHolder(
            View(parent.context).apply {
                id = R.id.date_picker_empty_item
                // The height comes from DayViewHolder.cellHeight, so rows that mix empty and day
                // cells stay even.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DayViewHolder.cellHeight(parent.context))
            }
        )
    }
}
