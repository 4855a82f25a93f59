/*
 * Groups the criteria for a bound-contact query: id and owner are required, while the UUID and
 * data-type lists start empty.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class BoundContactFilter(
    var id: ContactBindingId,
    var owner: OwnerKey,
    var noMasking: Boolean = false,
    var uuids: ArrayList<UUID> = ArrayList(),
    var contactDataType: ArrayList<ContactDataType> = ArrayList(),
    var searchQuery: String? = null
)
