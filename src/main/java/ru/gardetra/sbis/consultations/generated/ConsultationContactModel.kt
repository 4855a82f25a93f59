/*
 * Describes a consultation contact: a random id for each default instance, its source, a
 * connection id, and an optional name and optional contact data.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConsultationContactModel (
        var id: UUID = UUID.randomUUID(),
        var source: ConsultationContactSource = ConsultationContactSource(),
        var connectionId: UUID = UUID(0,0),
        var contactName: String? = null,
        var contactData: String? = null
)
