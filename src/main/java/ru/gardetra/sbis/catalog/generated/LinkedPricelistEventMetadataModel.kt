/*
 * Holds event metadata over LinkedPricelistModel with Boolean; the no-argument constructor builds
 * a default EventMetadataModel.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.model.generated.EventMetadataModel

@Keep
data class LinkedPricelistEventMetadataModel (

	var data: EventMetadataModel<LinkedPricelistModel, Boolean>

) {
	constructor() : this(
		data = EventMetadataModel()
	) {
	}
}
