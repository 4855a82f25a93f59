package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenu

/**
 * Вью холдер фильтра с типом selector.
 *
 * @param view         вьюха из списка фильтров.
 * @param clickListener обработчик нажатия на элемент списка.
 */
internal class SelectorFilterViewHolder(
    private val view: SelectorFilterItemView,
    private val clickListener: SelectorFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            // Position is read at click time rather than captured in bind, so it follows list
            // changes; it is RecyclerView.NO_POSITION while the holder has no adapter.
            clickListener.onItemClicked(bindingAdapterPosition)
        }
    }

    /**
     * Засчитать данные.
     *
     * @param item данные для заполнения.
     */
    fun bind(item: FilterItemModelListMenu) {
        with(view) {
            title = item.title
            value = item.value
        }
    }
}
