/*
 * Wraps an EventMetadataModel of BalanceModel and Boolean as the payload of balance refresh
 * events.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel

@Keep
data class BalanceEventMetadataModel (
    var data: EventMetadataModel<BalanceModel,Boolean> = EventMetadataModel<BalanceModel,Boolean>()
)
