/*
 * Mutable filter of sale point IDs, integer type codes and a withUnused flag.
 */
package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep

@Keep
data class KindOfPriceSyncFilter(
    var salePointList: ArrayList<Long> = arrayListOf(),
    var withUnused: Boolean = false,
    var typeList: ArrayList<Int> = arrayListOf()
)
