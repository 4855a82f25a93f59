/*
 * Mutable record of a quick reply id, its channel and pinned position, with a random id by
 * default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PinnedQuickReplyModel(

        var id: UUID = UUID.randomUUID(),

        var channel: UUID = UUID(0, 0),

        var pinnedIndex: Int = 0

)
