/*
 * Parcelable result of adding an item, carrying whether it was added, optional frame creation
 * parameters and the cart items reported unavailable.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.UnavailableCartItem

@Parcelize
data class FrameAddItemResult(
    val added: Boolean,
    val frameData: CreateFrameParams?,
    val unavailableCartItems: List<UnavailableCartItem>
) : Parcelable
