/*
 * A row model for the TypeCollectionStorageProvider's CollectionStorage. It carries anchor,
 * primary key, parent, accounting type, name, hierarchy path and per-field search highlights. It
 * exposes its UUID to the storage as a single-element tuple identifier.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class TypeViewModel(
    var anchor: PkAnchor? = null,
    var id: UUID = UUID(0L, 0L),
    var parent: ParcelableTuple1<UUID>? = null,
    var pk: Long = 0,
    var nodeType: Boolean? = null,
    var accounting: AccountingType? = null,
    var name: String? = null,
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,
    var searchHighlights: HashMap<TypeViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap(),
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * A new ParcelableTuple1 is built from the current id on each call, so reassigning id changes
     * the identifier.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }
}
