/*
 * Holds the fields for filtering balance lists: a base filter, one or several item UUIDs, a
 * warehouse id and an excludeZeroQty flag.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.HashSet
import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class BalanceFilter (
    var base: BaseFilter = BaseFilter(),
    var byNomenclature: UUID? = null,
    var byWarehouseId: Long? = null,
    var byNomenclatures: HashSet<UUID>? = null,
    var excludeZeroQty: Boolean = false
)
