/*
 * Pairs an item id with its owner id; both are null by default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactDataChangeItem(
    var id: UUID? = null,
    var ownerId: UUID? = null
)
