/*
 * Holds one folder's data in mutable fields that all have defaults, so an instance can be created
 * empty and filled in later. getIdentifier wraps only id in a ParcelableTuple1, and that tuple is
 * the key this item exposes through IdentifierProtocol.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class FoldersViewModel (
    var id: UUID = UUID(0,0),
    var pk: Long? = null,
    var name: String = "",
    var type: Long? = null,
    var paths: ArrayList<String> = ArrayList(),
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,
    var style: Int? = null,
    var countClients: Int? = null,
    var sortOrder: Int? = null,
    var searchHighlights: HashMap<FoldersViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        // Each call builds a new tuple from the current id, so a later change to id shows up in
        // later identifiers.
        return ParcelableTuple1<UUID>(id)
    }
}
