/*
 * Describes one nomenclature item in a gift action as a mutable data class, where giftActionId, id
 * and selected must be given and every other field defaults to empty, zero or null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.CartItemPacking
import ru.gardetra.saby.clients.cart.generated.PositionId
import java.math.BigDecimal
import java.util.ArrayList

@Keep
data class GiftNomenclature(

	var giftActionId: Int,

	var id: Int,

	var positionId: PositionId = PositionId(),

	var variantId: String = "",

	var selected: Boolean,

	var saleNomenclature: Long? = null,

	var name: String = "",

	var image: Image? = null,

	var baseUnitQuantity: Double = 0.0,

	var modifiers: ArrayList<GiftModifier> = arrayListOf(),

	var packing: CartItemPacking? = null,

	var price: BigDecimal? = null,

	var executionTime: Int? = null

)
