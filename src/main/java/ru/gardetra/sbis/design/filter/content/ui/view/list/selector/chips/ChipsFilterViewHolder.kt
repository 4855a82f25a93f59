/*
 * Wraps one chips filter row for the recycler list: bind copies a list model into the view, and
 * selection changes from the chips flow back to the click listener together with the holder's
 * adapter position.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListChips

/**
 * Класс ViewHolder'a для представления объектов на экране в списке фильтров.
 */
internal class ChipsFilterViewHolder(
    private val view: ChipsFilterItemView,
    private val clickListener: ChipsFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.selectionDelegate = object : SbisChipsSelectionDelegate {

            override fun onChange(selectedItems: List<Int>) {
                // The position is read when the change happens, not at bind time, so a recycled
                // holder reports its current row; it may be NO_POSITION if the holder is no longer
                // bound.
                clickListener.onChipClicked(this@ChipsFilterViewHolder.bindingAdapterPosition, selectedItems)
            }

            override fun onSelect(id: Int) {
                // no-op
            }

            override fun onDeselect(id: Int) {
               // no-op
            }
        }
    }

    /**
     * Функция биндинга модели элемента списка фильтров.
     *
     * @param item модель элемента списка фильтров
     */
    fun bind(item: FilterItemModelListChips) {
        // The selection mode and the empty-selection rule are set before the items and the
        // selected keys.
        with(view) {
            isSingleSelection = item.isSingleSelection
            allowEmptySelection = item.allowEmptySelection
            title = item.title
            items = item.chips
            value = item.value
        }
    }
}
