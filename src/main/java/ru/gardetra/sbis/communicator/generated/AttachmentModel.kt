/*
 * Pairs an attachment UUID with a file info id; both required.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AttachmentModel (
    var attachmentId: UUID,

    var fileInfoId: String
) {
}
