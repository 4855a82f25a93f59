/*
 * Pairs a UUID id with a nomenclature Model and reports that id, wrapped in a one-element
 * ParcelableTuple1, as its identifier.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class NomCategoryModel(
    var id: UUID = UUID(0,0),
    var nomenclature: Model
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
