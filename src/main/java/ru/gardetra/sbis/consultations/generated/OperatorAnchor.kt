/*
 * Mutable operator record holding a UUID, a name and a consultations count, each defaulted.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class OperatorAnchor(
        var id: UUID = UUID(0, 0),
        var name: String = "",
        var consultationsCount: Int = 0
)
