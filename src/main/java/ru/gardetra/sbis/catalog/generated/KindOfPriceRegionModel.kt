/*
 * Pairs a kind-of-price id with a non-null region string.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class KindOfPriceRegionModel(
	var kindOfPrice: Long = 0L,

	var region: String = "",
)
