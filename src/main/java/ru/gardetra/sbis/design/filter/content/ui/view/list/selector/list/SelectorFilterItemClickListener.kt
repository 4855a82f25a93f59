package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list

/**
 * Обработчик нажатий на элементы списка для фильтра с типом selector.
 */
internal fun interface SelectorFilterItemClickListener {

    /**
     * Обработчик нажатия на элемент.
     *
     * @param positionItem позиция элемента на момент нажатия.
     */
    fun onItemClicked(positionItem: Int)
}
