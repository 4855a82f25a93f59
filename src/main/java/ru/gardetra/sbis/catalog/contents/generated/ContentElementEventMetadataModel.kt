/*
 * Payload of an element refresh event: event data typed on ContentElementModel and Boolean, plus
 * an optional sync hint, which is null by default.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel
import ru.gardetra.sbis.model.generated.SyncHint

@Keep
data class ContentElementEventMetadataModel(
        var data: EventMetadataModel<ContentElementModel, Boolean> = EventMetadataModel(),
        var hint: SyncHint? = null)
