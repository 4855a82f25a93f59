/*
 * Pairs a required UUID and date with a value, which defaults to a new no-argument
 * ConsultationListElementValue.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ConsultationListElementModel(
        var id: UUID,
        var date: Date,
        var value: ConsultationListElementValue = ConsultationListElementValue()
)
