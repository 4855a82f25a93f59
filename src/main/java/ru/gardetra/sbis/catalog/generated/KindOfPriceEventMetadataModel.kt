/*
 * Holds a price-kind sync event: generic event metadata plus a nullable event type and price-kind
 * id.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel

@Keep
data class KindOfPriceEventMetadataModel(
    var data: EventMetadataModel<KindOfPriceModel, Boolean> = EventMetadataModel(),
    var syncEventType: KindOfPriceSyncEventType? = null,
    var kindOfPrice: Long? = null,
)
