/*
 * Holds warehouse listing criteria: a base filter, optional restrictions by one or several
 * organizations, and three flags. Nullable fields default to null and flags default to false.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class WarehouseFilter(
    var base: ru.gardetra.sbis.model.generated.BaseFilter = ru.gardetra.sbis.model.generated.BaseFilter(),
    var byOurOrg: Int? = null,
    var byOurOrgs: java.util.ArrayList<Long>? = null,
    var withTech: Boolean = false,
    var withOnlyUsed: Boolean = false,
    var toSideIsLast: Boolean = false,
)
