/*
 * Holds the displayed state of one warehouse as a mutable data class and serves as the warehouse's
 * identifier source through IdentifierProtocol. The hierarchy path, parent link and per-field
 * search highlight pairs are carried alongside the name, and only id feeds the identifier.
 */
package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/**
 * Вью модель склада
 */
@Keep
data class WarehouseViewModel(
    var anchor: PkAnchor? = null,

var id: UUID = UUID(0L, 0L),

var parent: ParcelableTuple1<UUID>? = null,

var pk: Long = 0L,

var nodeType: Boolean? = null,

var name: String? = null,

var isInUse: Boolean? = null,

var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,

var searchHighlights: HashMap<WarehouseViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()) :

    IdentifierProtocol<ParcelableTuple1<UUID>> {

/**
 * A new ParcelableTuple1 is built from the current id on each call, so reassigning id changes
 * every later identifier, while pk and anchor play no part.
 */
override fun getIdentifier(): ParcelableTuple1<UUID> {
    return ParcelableTuple1(id)
}

}
