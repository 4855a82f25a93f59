package ru.gardetra.sbis.design.design_menu.api

/**
 * Интерфейс для слушателей
 */
fun interface MenuItemsSelectListener {
    /**
     * Вызывается при изменении состояния в режиме выбора элементов.
     * @param selectedItems - список элементов перешедших в состояние выбора
     * @param isSelectionFinished - признак окончания выбора. isSelectionFinished == true, если не осталось ни одного выбранного элемента
     */
    fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean)
}
