package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Загрузчик элемента, выбранного до открытия экрана одиночного выбора.
 */
interface SingleSelectionLoader<ITEM> {

    /** Загрузить выбранный элемент (вызывается не в главном потоке). */
    fun loadSelectedItem(): ITEM
}
