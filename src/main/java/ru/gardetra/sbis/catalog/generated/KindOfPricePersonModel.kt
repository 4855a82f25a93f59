/*
 * Links a kind of price to an optional person and sale point.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class KindOfPricePersonModel(
	var kindOfPrice: Long = 0L,

	var personId: Long? = null,

	var salePointId: Long? = null,
)
