/*
 * Holds the mutable display fields of one cart line, including pricing, quantity and modifiers,
 * with defaults for everything except id, and exposes id to generic code as a one-element
 * identifier tuple.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class CartItemViewModel (
	var id: UUID,
	var parent: ParcelableTuple1<UUID>? = null,
	var nodeType: Boolean? = null,
	var name: String = "",
	var positionId: PositionId = PositionId(),
	var imageUrl: String? = null,
	var price: BigDecimal = BigDecimal(0),
	var totalPrice: BigDecimal = BigDecimal(0),
	var quantity: Int = 0,
	var characteristics: String? = null,
	var modifiers: ArrayList<CartItemModifierViewModel> = arrayListOf(),
	var unit: String = "",
	var duration: String = "",
	var isOldCutlerySelector: Boolean = false,
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
	/**
	 * Built anew from id on each call, so reassigning id changes the identifier.
	 */
	override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
