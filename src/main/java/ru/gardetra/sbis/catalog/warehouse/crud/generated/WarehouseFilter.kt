package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import java.util.UUID

/**
 * Фильтр складов
 */
@Keep
data class WarehouseFilter(
    var search: String? = null,

var scopesAreas: ArrayList<String>? = null,

var organizations: ArrayList<Long>? = null,

var toSideSortLast: Boolean = false,

var withOnlyUsed: Boolean = false,

var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null)
