/*
 * Converts a generated menu list item; folder or element is mapped only when its flag is set and
 * the field non-null, otherwise null.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

fun ru.gardetra.sbis.saby_menu.generated.MenuListItem.map(): MenuListItem {
    val folder = if (data.isMenuListItemFolder) {
        data.fieldMenuListItemFolder?.map(id)
    } else {
        null
    }

    val element = if (data.isMenuListItemElement) {
        data.fieldMenuListItemElement?.map()
    } else {
        null
    }

    return  MenuListItem(
        folder, element
    )
}
