/*
 * Converts a generated chips-menu price item into the app's ChipsMenuPriceItem model, then turns
 * that model into a MenuListClickModel when its quantity changes. The click model carries the
 * item's current count as the old quantity next to the requested new one.
 */
package ru.obnera.models.model.chips_menu_elements

import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.evlaria.clients.common.generated.ChipsMenuPriceItem as ChipsMenuPriceItemGen
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.mapToCatalogModel

/** Преобразование сгенерированного элемента меню в модель элемента меню. */
fun ChipsMenuPriceItemGen.map(
    isTopItem: Boolean,
    anchorId: ChipsMenuItemId,
    chipsIds: ChipsIds,
    padding: Int
) : ChipsMenuPriceItem {
    // Arguments are positional, so their order must match the ChipsMenuPriceItem constructor. A
    // null remainer becomes 0.0, a null duration becomes 0, a null desc becomes an empty string,
    // and a null category stays null.
    return ChipsMenuPriceItem(
        positionId.map(), name, count.toInt(), image, cost, unit, desc.orEmpty(), category?.mapToCatalogModel(),
        remainer?.toDouble() ?: 0.0, remainderUnit, duration ?: 0, isTopItem, anchorId, chipsIds, padding
    )
}

/** Преобразовать объект номенклатуры в модель изменения количества. */
fun ChipsMenuPriceItem.mapToClickModel(
    newQuantity: Int,
    catalogType: CatalogType? = null,
    orderFlowType: OrderFlowType? = null,
    isKit: Boolean,
): MenuListClickModel {
    // Enums are sent as their ordinal, so reordering the CatalogType or OrderFlowType constants
    // changes the numbers sent.
    return MenuListClickModel(
        positionId = positionId,
        quantity = count,
        newQuantity = newQuantity,
        itemName = name,
        isKit = isKit,
        catalogType = catalogType?.ordinal,
        orderFlowType = orderFlowType?.ordinal
    )
}
