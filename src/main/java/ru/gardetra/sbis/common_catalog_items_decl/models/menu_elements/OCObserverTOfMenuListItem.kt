package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

/**
 * Элемент списка меню с его индексом в коллекции.
 */
data class OCObserverTOfMenuListItem(
    val index: Int,
    val item: MenuListItem
)

/**
 * Перемещение элемента коллекции с индекса [index1] на [index2].
 */
data class OCObserverI(
    val index1: Int,
    val index2: Int
)
