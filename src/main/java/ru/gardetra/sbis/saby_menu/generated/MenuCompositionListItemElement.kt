/*
 * Holds the shown data of one menu element: name, price, unit, quantity, an optional balance and
 * image, and the modifiers selected for it.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Only id has no default and must be passed when constructing; selectedModifiers starts as a new
 * empty mutable list.
 */
@Keep
data class MenuCompositionListItemElement(
    var id: String,
    var key: UUID = UUID(0, 0),
    var open: Boolean = false,
    var price: Double = 0.0,
    var name: String = "",
    var quantityPerClick: String? = null,
    var unit: String = "",
    var quantity: Double = 0.0,
    var balance: Double? = null,
    var isCheckBox: Boolean = false,
    var imageUri: String? = null,
    var selectedModifiers: ArrayList<SelectedModifier> = arrayListOf()
)
