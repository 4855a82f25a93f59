/*
 * Describes one entry of a file listing: its id, name, path, size text, type, selection state and
 * deletability. The no-argument constructor gives a random id, empty strings, type FILE, state
 * SELECTED and isDeletable false.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FileInfo (
        var id: UUID,
        var name: String,
        var path: String,
        var size: String,
        var fileType: FileType,
        var isSelected: SelectionState,
        var isDeletable: Boolean
)
{
    constructor():this(
            UUID.randomUUID(),
            "",
            "",
            "",
            FileType.FILE,
            SelectionState.SELECTED,
            false
)
}
