/*
 * Holds one category folder record with its anchor, parent link, path and search highlight ranges.
 * Its identifier for IdentifierProtocol is built from id alone.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Папка с номенклатурой и услугами.
 *
 */
@Keep
data class CategoryViewModel (
    var anchor: PkAnchor? = null,
    var id: UUID = UUID(0L, 0L),
    var parent: ParcelableTuple1<UUID>? = null,
    var pk: Long = 0L,
    var nodeType: Boolean? = null,
    var name: String? = null,
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,
    var searchHighlights: HashMap<CategoryViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf<CategoryViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>>()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * A new one-element tuple is built from the current id on each call, so it reflects later
     * changes to id; pk and parent play no part.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }

}
