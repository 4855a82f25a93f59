/*
 * Describes a folder with an optional ID, a name and a nesting level.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ThemeAttachmentsFolder(
        var id: UUID? = null,
        var name: String = "",
        var hierarchyLevel: Int = 0
)
