/*
 * Price-kind extension filter: shared base criteria plus a list of ids, empty by default.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class KindOfPriceExtFilter(
    var base: BaseFilter = BaseFilter(),
    var byKindOfPriceId: ArrayList<Long> = arrayListOf(),
)
