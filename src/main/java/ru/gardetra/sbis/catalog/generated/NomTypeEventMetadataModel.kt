/*
 * Bundles event metadata typed over NomTypeModel and Boolean with an optional list of path
 * entries, each keyed by a one-UUID tuple and carrying a string map.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.EventMetadataModel
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class NomTypeEventMetadataModel
(
    var data: EventMetadataModel<NomTypeModel, Boolean> = EventMetadataModel(),
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null
    ) {
}
