/*
 * Like PriceNomSyncFilter, plus withBasePrices and withoutEmptyDateTime flags; every flag defaults
 * to false.
 */
package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep

@Keep
data class PriceSyncFilter(
    var allPriceEntities: Boolean = false,
    var priceEntities: ArrayList<Long> = arrayListOf(),
    var withBasePrices: Boolean = false,
    var withoutEmptyDateTime: Boolean = false
)
