/*
 * Maps generated observer payloads to declaration types, converting the carried menu list item and
 * passing indices through unchanged.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import ru.gardetra.sbis.common.generated.OCObserverT

fun OCObserverT<ru.gardetra.sbis.saby_menu.generated.MenuListItem>.map() = OCObserverTOfMenuListItem(
    index,
    item.map()
)

fun ru.gardetra.sbis.common.generated.OCObserverI.map() =
    OCObserverI(index1, index2)
