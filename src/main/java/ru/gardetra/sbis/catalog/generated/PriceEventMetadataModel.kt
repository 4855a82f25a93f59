/*
 * Holds the metadata given to DataRefreshedCallback.onEvent, wrapping an EventMetadataModel of
 * PriceModel and Boolean.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PriceEventMetadataModel(
    var data: ru.gardetra.sbis.model.generated.EventMetadataModel <ru.gardetra.sbis.catalog.generated.PriceModel, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel <ru.gardetra.sbis.catalog.generated.PriceModel, Boolean> (),
)
