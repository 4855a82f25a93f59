/*
 * Price-kind filter: shared base criteria plus an optional sale point id and withUnused flag, both
 * null by default.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class KindOfPriceFilter(
    var base: BaseFilter = BaseFilter(),
    var bySalePointId: Long? = null,
    var withUnused: Boolean? = null,
)
