package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.view.menus.MenuView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenuItem

/**
 * [ViewHolder] фильтра с типом selector.
 *
 * @param menu        меню содержащее пункты с выбором значения фильтра.
 * @param view        вьюха из списка фильтров.
 * @param clickListener обработчик нажатия на элемент списка.
 *
 * @property view элемент списка.
 *
 * @constructor Создает [SelectorMenuFilterItemViewHolder] c [view], [clickListener].
 *
 * @see SelectorMenuFilterItemClickListener
 */
internal class SelectorMenuFilterItemViewHolder(
    menu: SbisMenu,
    private val view: MenuView,
    private val clickListener: SelectorMenuFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        // Registered once per holder, and bind never re-registers it, so a recycled holder reports
        // through this same listener. The position is read when the selection changes, and the
        // listener's second argument is ignored.
        menu.setSelectedItemsChangeListener { selectedValues, _ ->
            clickListener.onItemClicked(bindingAdapterPosition, selectedValues)
        }
    }

    /**
     * Засчитать данные.
     *
     * @param item данные для заполнения.
     */
    fun bind(item: FilterItemModelListMenuItem) {
        // The model sets only the items and the selection type; selection changes go back through
        // the menu listener.
        with(view) {
            updateItems(item.children)
            updateSelectionType(item.selectionType)
        }
    }
}
