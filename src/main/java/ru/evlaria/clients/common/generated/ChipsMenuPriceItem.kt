/*
 * Holds one priced menu position in a mutable data class. Every field has a default, so an
 * instance can be built with no arguments, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.generated.CategoryType

@Keep
data class ChipsMenuPriceItem(
    var menuId: String = "",
    var positionId: PositionId = PositionId(),
    var name: String = "",
    var count: Double = 0.0,
    var cost: Double = 0.0,
    var image: String = "",
    var unit: String = "",
    var category: CategoryType? = null,
    var desc: String? = null,
    var remainer: Double? = null,
    var remainderUnit: String = "",
    var duration: Int? = null
)
