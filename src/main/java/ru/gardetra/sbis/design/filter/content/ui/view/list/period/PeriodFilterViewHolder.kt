/*
 * Wraps a PeriodFilterItemView for a RecyclerView list: bind copies a model's title and value into
 * the view, and a click reports the holder's position to the listener.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.period

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListPeriod

/**
 * Вьюхолдер для [PeriodFilterItemView].
 */
internal class PeriodFilterViewHolder(
    private val view: PeriodFilterItemView,
    private val clickListener: PeriodFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        // The position is read at click time, so it follows item moves; an unbound holder passes
        // NO_POSITION.
        view.setOnClickListener { clickListener.onItemClicked(bindingAdapterPosition) }
    }

    /**
     * Привязать модель данных к view.
     *
     * @param item модель.
     */
    fun bind(item: FilterItemModelListPeriod) {
        with(view) {
            title = item.title
            value = item.value
        }
    }

}
