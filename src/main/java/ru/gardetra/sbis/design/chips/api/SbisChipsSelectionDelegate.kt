package ru.gardetra.sbis.design.chips.api

/**
 * Получатель изменений выбора чипсов.
 */
interface SbisChipsSelectionDelegate {

    /** Изменился набор выбранных чипсов: теперь выбраны [selectedItems]. */
    fun onChange(selectedItems: List<Int>) = Unit

    /** Выбран чипс [id]. */
    fun onSelect(id: Int) = Unit

    /** С чипса [id] снят выбор. */
    fun onDeselect(id: Int) = Unit
}
