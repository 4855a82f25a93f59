/*
 * Filter for balance list and refresh calls, wrapping a default-constructed BaseFilter unless one
 * is supplied.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
data class BalanceFilter(
        var base: ru.gardetra.sbis.model.generated.BaseFilter = ru.gardetra.sbis.model.generated.BaseFilter()
)
