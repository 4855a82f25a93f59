/*
 * Mutable filter: an allPriceEntities flag and price entity IDs, default false and empty.
 */
package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep

@Keep
data class PriceNomSyncFilter(
    var allPriceEntities: Boolean = false,
    var priceEntities: ArrayList<Long> = arrayListOf()
)
