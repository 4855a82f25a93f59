/*
 * Holds one record's fields in a mutable data class, with lists of Int pairs per search-field key,
 * and exposes its id through IdentifierProtocol as a one-element tuple.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class MuViewModel(
    var anchor: PkAnchor? = null,

    var id: UUID = UUID(0, 0),

    var parent: ParcelableTuple1<UUID>? = null,

    var nodeType: Boolean? = null,

    var code: String = "",

    var name: String? = null,

    var shortName: String? = null,

    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,

    var searchHighlights: HashMap<MuViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()

) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Wraps the current id in a new tuple on each call, so reassigning id changes every identifier
     * returned afterwards.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
