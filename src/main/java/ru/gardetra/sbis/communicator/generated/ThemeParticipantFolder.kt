/*
 * Describes a folder by a required UUID; name and count default to empty and zero.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ThemeParticipantFolder(
    var uuid: UUID,
    var name: String = "",
    var count: Int = 0
)
