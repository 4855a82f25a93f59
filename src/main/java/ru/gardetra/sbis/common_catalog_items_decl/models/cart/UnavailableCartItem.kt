/*
 * Holds a cart position that cannot be ordered as requested, with the requested, available and
 * excess quantities, and converts the cart client's generated record into it field by field.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Недоступная для заказа позиция корзины.
 */
@Parcelize
data class UnavailableCartItem(
    val name: String,
    val nomenclature: Long,
    val quantity: Double,
    val availableQuantity: Double,
    val overQuantity: Double,
    val imageUrl: String?,
    val unit: String?,
    val duration: Int?
) : Parcelable

fun ru.gardetra.saby.clients.cart.generated.UnavailableCartItem.map() =
    UnavailableCartItem(name, nomenclature, quantity, availableQuantity, overQuantity, imageUrl, unit, duration)
