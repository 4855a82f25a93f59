/*
 * Region filter that carries nothing beyond the shared base filter.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class KindOfPriceRegionFilter(
	var base: BaseFilter = BaseFilter(),
)
