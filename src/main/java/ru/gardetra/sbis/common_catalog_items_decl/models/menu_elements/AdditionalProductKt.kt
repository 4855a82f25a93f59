/*
 * Maps a generated ProductCompilationItem to AdditionalProduct, copying name, image and quantity
 * directly, converting positionId through its own map, and turning a null price into zero.
 */
@file:JvmName("AdditionalProductKt")

package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import java.math.BigDecimal

import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem

fun ProductCompilationItem.map(): AdditionalProduct {
    return AdditionalProduct(
        positionId.map(),
        name,
        imageUri,
        price ?: BigDecimal.ZERO,
        quantity,
    )
}
