/*
 * Holds balance event metadata as an EventMetadataModel typed over BalanceModel and Boolean,
 * default-constructed when not given.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.model.generated.EventMetadataModel

@Keep
data class BalanceEventMetadataModel(
        var data: EventMetadataModel<BalanceModel,Boolean> = EventMetadataModel()
)
