/*
 * Mutable holder for where a consultation contact came from, with every property defaulted.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConsultationContactSource(
            var id: UUID = UUID(0L, 0L),
    var type: ConsultationContactSourceType = ConsultationContactSourceType.CONSULTATION,
    var authorId: UUID? = null,
)
