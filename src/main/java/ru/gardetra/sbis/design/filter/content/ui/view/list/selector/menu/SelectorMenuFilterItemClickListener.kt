package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem

/**
 * Обработчик нажатий на элементы списка для фильтра с типом selector.
 */
internal fun interface SelectorMenuFilterItemClickListener {

    /**
     * Обработчик нажатия на элемент. Передаёт новые выбранные значения и позицию фильтра.
     *
     * @param positionItem позиция элемента на момент нажатия.
     * @param selectedValues элементы, выбранные в меню.
     */
    fun onItemClicked(positionItem: Int, selectedValues: List<BaseMenuItem>)
}
