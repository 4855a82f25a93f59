package ru.gardetra.sbis.design.filter.content.ui.view.list.catalog

/**
 * Интерфейс обработки взаимодействий с элементами фильтра-каталога.
 */
internal fun interface CatalogFilterItemClickListener {
    /**
     * positionItem is the clicked row's adapter position.
     */
    fun onItemClicked(positionItem: Int)
}
