/*
 * Parcelable pairing of a cart item with a grouping-with-image flag that defaults to true.
 */
package ru.evlaria.clients.presto_table.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

@Parcelize
internal data class SaleDataItem(
    val cartItem: CartItem,
    val groupWithImage: Boolean = true
) : Parcelable
