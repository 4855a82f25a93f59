/*
 * Holds the criteria handed to TypeCollectionStorageProvider.get: search text, category and
 * excluded service type lists, and explicit item ids, each defaulting to null.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.generated.NomTypeServiceType

@Keep
data class TypeFilter(
    var search: String? = null,
    var category: ArrayList<CategoryType>? = null,
    var excludeServiceTypes: ArrayList<NomTypeServiceType>? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null,
)
