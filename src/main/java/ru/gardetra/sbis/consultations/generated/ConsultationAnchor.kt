/*
 * Pairs a consultation id with the date of its last message, which may be null.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ConsultationAnchor (
        var id: UUID = UUID(0,0),
        var lastMsgDate: Date? = null
)
