/*
 * Filter for the client card list: a client id plus a noMasking flag, false by default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientCardListFilter(
    var clientId: UUID,
    var noMasking: Boolean = false
)
