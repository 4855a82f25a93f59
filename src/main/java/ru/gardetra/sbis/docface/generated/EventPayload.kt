/*
 * Data holder for an event listing the UUIDs of faces that were added and of faces that were
 * updated.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EventPayload (
        var addedFaces:ArrayList<UUID> = ArrayList(),
        var updatedFaces:ArrayList<UUID> = ArrayList()
)
