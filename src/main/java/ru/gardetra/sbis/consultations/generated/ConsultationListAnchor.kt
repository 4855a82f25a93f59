/*
 * Pairs an optional UUID with an optional date; both default to null.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ConsultationListAnchor(
        var id: UUID? = null,
        var date: Date? = null
)
