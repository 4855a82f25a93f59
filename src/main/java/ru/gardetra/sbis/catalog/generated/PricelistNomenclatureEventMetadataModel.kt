/*
 * Carries refresh event data for the price-list content, with an optional list of path entries
 * that each pair a UUID tuple with a string map.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class PricelistNomenclatureEventMetadataModel (
    var data: ru.gardetra.sbis.model.generated.EventMetadataModel<PricelistNomenclatureModel, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel(),
    var path: ArrayList<ru.gardetra.sbis.service.generated.PathModel<ParcelableTuple1<java.util.UUID>, HashMap<String, String>>>? = null
)
