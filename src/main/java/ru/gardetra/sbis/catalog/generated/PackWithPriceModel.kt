/*
 * Mutable holder pairing a pack with a nullable price and a calculated flag that starts false.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PackWithPriceModel(
    var pack: PacksModel = PacksModel(),
    var price: Double? = null,
    var isCalculated: Boolean = false
)
