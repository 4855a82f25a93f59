/*
 * Describes one entry of the combined folder-and-client hierarchy, pairing the item data with its
 * parent reference and an optional breadcrumb path.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модель представления иерархии Фолдеры+Клиенты
 */
@Keep
data class HClientListViewModel (
    var id: UUID = UUID(0L, 0L),

    var parentNodeId: UUID? = null,

    var parent: ParcelableTuple2<UUID, UUID>? = null,

    var nodeType: Boolean? = null,

    var data: ClientListItem = ClientListItem(),

    var path: ArrayList<PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>>? = null

) : IdentifierProtocol<ParcelableTuple2<UUID, UUID>> {

    /**
     * The identifier pairs id with parentNodeId; the cast only narrows the nullable second type,
     * so a null parentNodeId is still placed in the pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getIdentifier(): ParcelableTuple2<UUID, UUID> =
        ParcelableTuple2(id, parentNodeId) as ParcelableTuple2<UUID, UUID>
}
