/*
 * Metadata for nomenclature facade events: an EventMetadataModel typed by the nomenclature model
 * and this facade's custom data, plus an optional list of paths keyed by a UUID tuple and carrying
 * string maps.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class PricelistNomenclatureFacadeEventMetadataModel(
    var `data`: ru.gardetra.sbis.model.generated.EventMetadataModel<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventCustDataModel> = ru.gardetra.sbis.model.generated.EventMetadataModel(),
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null
) {
}
