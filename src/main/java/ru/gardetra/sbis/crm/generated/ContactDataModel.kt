/*
 * Mutable record of one contact entry with its type, value, owner, masking flag, ordering and
 * search highlights; data-class equality compares every field, including both highlight
 * collections.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class ContactDataModel(var id: UUID = UUID.randomUUID(),
                            var pk: Int? = null,
                            var type: ContactDataType = ContactDataType.PHONE,
                            var value: String = "",
                            var isMasked: Boolean = false,
                            var comment: String? = null,
                            var order: Long? = null,
                            var syncError: String? = null,
                            var oldSearchHighlights: ArrayList<ContactDataFieldHighlight> = ArrayList(),
                            var owner: OwnerKey = OwnerKey(),
                            var lastChange: Date? = null,
                            var searchHighlights: HashMap<ContactDataModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap())
