package ru.gardetra.sbis.catalog.ns.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel
import ru.gardetra.sbis.model.generated.SyncHint

/**
 * Событие об изменении комплекта номенклатуры
 */
@Keep
data class NomSetEventMetadataModel (
    var data: EventMetadataModel<NomSetModel,Boolean> = EventMetadataModel(),
    var hint: SyncHint? = null
)
