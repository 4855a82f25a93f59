/*
 * Combines event metadata, typed to WarehouseModel and Boolean, with an optional list of path
 * entries keyed by a one-element UUID tuple. By default, data is an empty EventMetadataModel and
 * path is null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class WarehouseEventMetadataModel(
    var data: ru.gardetra.sbis.model.generated.EventMetadataModel<WarehouseModel, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel(),
    var path: java.util.ArrayList<PathModel<ParcelableTuple1<UUID>, java.util.HashMap<String, String>>>? = null,
)
