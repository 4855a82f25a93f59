/*
 * Describes one participant by UUID, with a role defaulting to MEMBER, a timestamp and an optional
 * parent UUID.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ThemeParticipantModel(
        var id: UUID,
        var role: ParticipantRole = ParticipantRole.MEMBER,
        var timestamp: Long = 0L,
        var parentId: UUID? = null)
