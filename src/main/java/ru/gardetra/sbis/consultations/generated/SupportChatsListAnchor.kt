/*
 * Paging position for support chats: a required id, a group type and an optional date.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SupportChatsListAnchor(
    var id: UUID,
    var groupType: Short = 0,
    var date: Date? = null
)
