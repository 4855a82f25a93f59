/*
 * Mutable holder of a nomenclature id, optional pricelist, pack and date, and a price, defaulting
 * to 0.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class SetPriceParams (
    var nomenclatureId: Long = 0L,
    var pricelistId: Long? = null,
    var pack: PacksModel? = null,
    var dateTime: Date? = null,
    var price: Double = 0.0
)
