/*
 * Holds one attachment id; used as the anchor type when paging attachments.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ThemeAttachmentAnchor (

    /** Id вложения */

    var attachmentId: UUID

)
