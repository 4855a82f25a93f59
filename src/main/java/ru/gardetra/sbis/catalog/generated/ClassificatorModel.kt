/*
 * Holds one classifier record as mutable, mostly nullable fields (code, folder flag, parent links,
 * full and short names with localized variants) and exposes only its UUID as its identity.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class ClassificatorModel(
        var anchor: PkAnchor? = null,
        var id: UUID = UUID(0L, 0L),
        var originalId: Long? = null,
        var isFolder: Boolean? = null,
        var parent: UUID? = null,
        var parentId: Long? = null,
        var code: String? = null,
        var fullUnitsName: String? = null,
        var fullUnitsNameLoc: String? = null,
        var shortUnitsName: String? = null,
        var shortUnitsNameLoc: String? = null) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Only id goes into the tuple, so two models that differ in any other field still give equal
     * identifiers.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }
}
