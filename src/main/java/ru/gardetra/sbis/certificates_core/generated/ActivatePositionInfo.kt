package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Info about a position to be activated.
 */
@Keep
data class ActivatePositionInfo(
    var positionId: UUID,
    var quantity: Double = 0.0,
    var factCost: Double = 0.0,
    var planPrice: Double = 0.0,
    var factPrice: Double? = null,
    var properties: PropertiesInfo = PropertiesInfo()
)
