/*
 * Maps a generated AddItemResult to FrameAddItemResult, converting frame data only when it is
 * present and each unavailable cart item through its own map extension.
 */
@file:JvmName("FrameAddItemResultKt")

package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map
import ru.gardetra.sbis.saby_menu.generated.AddItemResult

fun AddItemResult.map(): FrameAddItemResult {
    return FrameAddItemResult(
        added,
        frameData?.map(),
        unavailableCartItems.map { it.map() }
    )
}
