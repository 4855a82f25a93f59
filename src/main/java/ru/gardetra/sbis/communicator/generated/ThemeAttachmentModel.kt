/*
 * Holds one attachment of a theme. The theme and cloud attachment IDs are required, and every
 * other field defaults to zero, empty or null.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ThemeAttachmentModel(
        var themeId: UUID,
        var cloudAttachmentId: UUID,
        var timestamp: Long = 0L,
        var attachmentId: Long = 0L,
        var messageId: UUID? = null,
        var urlToOpen: String = "",
        var fileName: String = "",
        var origin: AttachmentOrigin = AttachmentOrigin.FROM_MESSAGE,
        var fileType: Int = 0
)
