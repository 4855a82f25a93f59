/*
 * Paging anchor for the clients list in ClientsCollectionStorageProvider.get: a UUID pair id plus
 * a name.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class ClientsListAnchor(
    var id: ParcelableTuple2<UUID, UUID>,
    var name: String = ""
)
