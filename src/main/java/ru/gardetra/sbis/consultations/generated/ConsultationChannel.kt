/*
 * Pairs a channel id with its name; both have defaults, so it can be built without arguments.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConsultationChannel (
        var id: UUID = UUID(0,0),
        var name: String = ""
)
