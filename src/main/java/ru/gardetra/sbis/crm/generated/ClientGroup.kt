/*
 * Data class for a client group holding id, kind, name and an optional style number, all mutable.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientGroup (
    var id: UUID = UUID(0, 0),
    var type: ClientGroupType = ClientGroupType.TAG,
    var name: String = "",
    var style: Int? = null
)
