/*
 * Mutable menu position record with defaults for every field. Unlike MenuListItemElement, quantity
 * here is a Double and duration a plain Long.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.generated.CategoryType

/**
 * balance and category stay null until set; firstOnLevel defaults to false.
 */
@Keep
data class MenuPosition (
	var id: PositionId = PositionId(),
	var price: Double = 0.0,
	var name: String = "",
	var unit: String = "",
	var quantity: Double = 0.0,
	var balance: Double? = null,
	var imageUri: String = "",
	var category: CategoryType? = null,
	var duration: Long = 0,
	var firstOnLevel: Boolean = false
)
