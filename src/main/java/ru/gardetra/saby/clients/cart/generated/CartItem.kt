/*
 * Holds one cart line as a mutable record of identity, price, quantity, duration, unit and packing
 * data, where modifiers holds further CartItem instances, so one line can carry a tree of
 * sub-items.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Every parameter has a default, so CartItem() builds an empty line with zero prices and quantity
 * and isLinked true; equals and hashCode cover all properties, nested modifiers included, so they
 * change whenever one is reassigned.
 */
@Keep
data class CartItem (
        var uuid: UUID = UUID(0L, 0L),
        var id: Long? = null,
        var variantId : String? = null,
        var positionId: PositionId = PositionId(),
        var pricelistPositionUuid: UUID? = null,
        var imageUrl: String? = null,
        var name: String = "",
        var uniqueId: String? = null,
        var basePrice: BigDecimal = BigDecimal(0),
        var price: BigDecimal = BigDecimal(0),
        var quantity: Double = 0.0,
        var quantityClick: Long = 0,
        var isNote: Boolean = false,
        var isKit: Boolean = false,
        var isPacking: Boolean = false,
        var addPriceToRoot: Boolean = false,
        var modifiers: ArrayList<CartItem> = arrayListOf(),
        var baseDuration: Int? = null,
        var duration: Int? = null,
        var isLinked: Boolean = true,
        var fraction: BigDecimal = BigDecimal(0),
        var unit: String = "",
        var characteristicsAccounting: ArrayList<CharacteristicsAccounting> = arrayListOf(), //Характеристики учета
        var packing: CartItemPacking = CartItemPacking(),
)
