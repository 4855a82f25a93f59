/*
 * Holds one EventMetadataModel typed over AvailablePricelistModel and Boolean, starting from a
 * default-constructed instance.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel

@Keep
data class AvailablePricelistEventMetadataModel(

    var data: EventMetadataModel<AvailablePricelistModel, Boolean> = EventMetadataModel()

)
