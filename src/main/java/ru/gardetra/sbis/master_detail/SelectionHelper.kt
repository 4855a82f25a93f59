package ru.gardetra.sbis.master_detail

/**
 * Список мастера, который подсвечивает элемент, открытый в деталях.
 */
interface SelectionHelper {

    /** Подсвечивать выбранные элементы. */
    fun shouldHighlightSelectedItems()

    /** Снять выделение. */
    fun cleanSelection()
}
