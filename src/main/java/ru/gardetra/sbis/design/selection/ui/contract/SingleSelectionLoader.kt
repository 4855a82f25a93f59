package ru.gardetra.sbis.design.selection.ui.contract

import ru.gardetra.sbis.CXX.SbisException

/**
 * Загрузчик элемента, выбранного до открытия экрана одиночного выбора. Вызывается не в главном потоке.
 */
interface SingleSelectionLoader<ITEM> {

    /** Загрузить выбранный элемент. */
    @Throws(SbisException::class)
    fun loadSelectedItem(): ITEM
}
