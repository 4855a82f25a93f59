/*
 * Holds one modifier button of a menu composition list, with its price and its selected and
 * available flags.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MenuCompositionListModifierButton(
    var id: String,
    var key: UUID = UUID(0, 0),
    var name: String = "",
    var price: Double = 0.0,
    var isSelected: Boolean = false,
    var isAvailable: Boolean = false
)
