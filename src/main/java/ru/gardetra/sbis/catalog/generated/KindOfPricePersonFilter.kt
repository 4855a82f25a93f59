/*
 * Filter that pairs the shared base filter with an optional sale point and a list of kind-of-price
 * ids.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class KindOfPricePersonFilter(
	var base: BaseFilter = BaseFilter(),

	/** Точка продажи */
	var bySalePointId: Long? = null,

	/** УИД вида цены */
	var byKindOfPriceId: ArrayList<Long> = arrayListOf(),
)
