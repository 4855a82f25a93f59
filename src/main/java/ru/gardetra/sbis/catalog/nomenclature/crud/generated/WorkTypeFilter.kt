package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.SortMode

/**
 * Фильтр для справочника видов работ
 */
@Keep
data class WorkTypeFilter (
    var search: String? = null,
    var sort: SortMode = SortMode(),
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)
