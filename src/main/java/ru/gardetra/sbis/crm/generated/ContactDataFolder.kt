/*
 * Mutable folder record; omitting id yields a fresh random UUID, so two otherwise default
 * instances are not equal.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactDataFolder(var id: UUID = UUID.randomUUID(),
                             var pk: Int? = null,
                             var parentId: UUID? = null,
                             var name: String = "",
                             var counter: Long = 0L,
                             var order: Long? = null)
