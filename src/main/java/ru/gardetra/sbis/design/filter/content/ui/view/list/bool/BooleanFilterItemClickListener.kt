package ru.gardetra.sbis.design.filter.content.ui.view.list.bool

/**
 * Интерфейс обработки взаимодействий с элементами фильтра-чекбокса.
 */
internal fun interface BooleanFilterItemClickListener {
    /**
     * positionItem is the clicked row's adapter position; isChecked is the checkbox state
     * reported.
     */
    fun onItemClicked(positionItem: Int, isChecked: Boolean)
}
