package ru.gardetra.sbis.base_components.adapter.universal.swipe

/**
 * Обработчик удаления элемента списка смахиванием.
 */
interface ItemSwipeHandler {

    /** Элемент [itemTypeId] смахнули из списка. */
    fun onItemRemoved(itemTypeId: String)
}
