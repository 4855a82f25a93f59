/*
 * Sync options: onlyNonExisting, an expiry in seconds (default 7200) and optional requisite fetch
 * flags.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ClientSyncParams(
    var onlyNonExisting: Boolean = true,
    var expiredInSec: Int = 7200,
    var requisites: EnumFlags<ClientRequisiteFetchFlags>? = null
)
