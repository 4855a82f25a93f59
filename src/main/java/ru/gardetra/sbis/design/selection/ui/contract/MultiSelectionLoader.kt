package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Загрузчик элементов, выбранных до открытия экрана множественного выбора.
 */
interface MultiSelectionLoader<ITEM> {

    /** Загрузить выбранные элементы (вызывается не в главном потоке). */
    fun loadSelectedItems(): List<ITEM>
}
