/*
 * Describes which client contacts to query for an owner, by mode, contact data type, search text,
 * folder and UUIDs. It is the filter type passed to ClientContactCollectionProvider.get.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class ClientContactFilter (
    var owner: OwnerKey,
    var noMasking: Boolean = false,
    var uuids: ArrayList<UUID> = arrayListOf(),
    var mode: ClientContactFilterMode = ClientContactFilterMode.ALL,
    var anyRepresentative: Boolean = false,
    var contactDataType: ArrayList<ContactDataType> = arrayListOf(),
    var searchQuery: String? = null,
    var folderId: UUID? = null,
    var assigneeContactDataLimit: Long? = 100L,
    var viewEmptyRepresentative: Boolean = false
)
