/*
 * Mutable holder pairing a company UUID with an optional chain group.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CompanyAnchor(
    var uuid: UUID = UUID(0, 0),
    var chainGroup: String? = null
)
