/*
 * Filter for listing price lists: a BaseFilter plus an optional sale point id that defaults to
 * null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class AvailablePricelistFilter(

    var base: BaseFilter = BaseFilter(),

    // Id торговой точки
    var bySalePointId: Long? = null

)
