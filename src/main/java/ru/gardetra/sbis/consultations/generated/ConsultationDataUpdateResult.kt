/*
 * Holds one update outcome: an id with optional consultation data and optional error text.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConsultationDataUpdateResult(
        var id: UUID,
        var consultationData: ConsultationModel? = null,
        var errorMsg: String? = null
)
