/*
 * Holds one client address record; an instance built without an id gets a new random UUID, and pk
 * stays null until set.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientAddressModel(
    var id: UUID = UUID.randomUUID(),
    var clientId: UUID = UUID(0, 0),
    var address: String = "",
    var type: AddressType = AddressType.ACTUAL_ADDRESS,
    var order: Long = 0L.toLong(),
    var pk: Long? = null,
    var syncState: Long = 0L.toLong()
)
