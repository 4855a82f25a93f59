/*
 * Pairs content event metadata with an optional sync hint; both properties have defaults, so an
 * empty instance can be built.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel
import ru.gardetra.sbis.model.generated.SyncHint

@Keep
data class ContentEventMetadataModel(
    var data: EventMetadataModel<ContentModel, Boolean> = EventMetadataModel(),
    var hint: SyncHint? = null
)
