package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

/**
 * Элемент списка меню: папка или позиция.
 */
data class MenuListItem(
    val folder: MenuListItemFolder?,
    val element: MenuListItemElement?
)
