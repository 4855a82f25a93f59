/*
 * Holds one catalog record with mutable fields, each given a default, whose identifier comes from
 * its UUID id alone.
 */
package ru.gardetra.sbis.catalog.ns.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class NomSetModel(
    var id: UUID = UUID(0, 0),
    var originalId: Long = 0,
    var isFolder: Boolean? = null,
    var parent: UUID? = null,
    var parentId: Long? = null,
    var name: String? = null,
    var serviceFolder: ServiceFolderType? = null,
    var sortOrder: Long? = null,
    var localStatus: LocalStatus = LocalStatus.LS_SYNCHRONIZED
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Wraps only id in a one-element tuple, so two models with equal id but different other fields
     * yield equal identifiers.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }
}
