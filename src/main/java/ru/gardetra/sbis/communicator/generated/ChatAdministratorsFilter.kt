/*
 * Selects one theme's administrators for list and refresh; from and count default to zero.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ChatAdministratorsFilter (
    var theme: UUID,

    var from: Int = 0,

    var count: Int = 0
) {
}
