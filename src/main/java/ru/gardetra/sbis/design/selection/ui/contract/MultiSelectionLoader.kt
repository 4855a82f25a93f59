package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Загрузчик элементов, выбранных до открытия экрана множественного выбора. Вызывается не в главном потоке.
 */
interface MultiSelectionLoader<ITEM> {

    /** Загрузить выбранные элементы. */
    fun loadSelectedItems(): List<ITEM>
}
