package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Адаптер секции списка.
 */
interface ListSectionAdapter<ITEM> {

    /** Элемент секции на позиции [position] внутри секции. */
    fun getSectionItem(position: Int): ITEM?
}
