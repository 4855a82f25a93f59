package ru.gardetra.sbis.crud4.domain

import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate

/**
 * Преобразует элемент коллекции [SOURCE_ITEM] в элемент списка [OUTPUT_ITEM].
 */
interface ItemMapper<SOURCE_ITEM, out OUTPUT_ITEM, IDENTIFIER> {

    /** Преобразовать [item]; действия над элементом передаются в [actionDelegate]. */
    fun map(item: SOURCE_ITEM, actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>): OUTPUT_ITEM
}
