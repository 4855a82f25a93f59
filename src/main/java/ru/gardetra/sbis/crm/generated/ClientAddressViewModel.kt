/*
 * Pairs an address string with its id, random unless given.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientAddressViewModel(
    var id: UUID = UUID.randomUUID(),
    var address: String = ""
)
