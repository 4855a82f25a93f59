/*
 * Holds the display data for one menu entry as a mutable data class. Every field has a default, so
 * it can be built with no arguments.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.generated.Attribute
import ru.gardetra.sbis.catalog.generated.CategoryType

@Keep
data class MenuListItemElement (
	var id: PositionId = PositionId(),
	var variantId: String = "",
	var price: Double = 0.0,
	var name: String = "",
	var unit: String = "",
	var quantity: Int = 0,
	var balance: Double? = null,
	var imageUri: String = "",
	var category: CategoryType? = null,
	var duration: Attribute? = null,
	var currencySign: String = "₽"
)
