/*
 * Locates one comment message by theme, root and message UUIDs and a time.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class CommentAnchor(
        var themeUuid: UUID,
        var rootUuid: UUID,
        var messageUuid: UUID,
        var dateTime: Date
)
