/*
 * Filter for PriceController list and refresh, wrapping a BaseFilter.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PriceFilter(
    var base: ru.gardetra.sbis.model.generated.BaseFilter = ru.gardetra.sbis.model.generated.BaseFilter(),
)
