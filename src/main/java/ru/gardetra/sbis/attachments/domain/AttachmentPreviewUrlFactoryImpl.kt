/*
 * Builds a preview URL for an attachment by packing its UUID as a string and the optional
 * redaction id into PreviewParams, then delegating to AttachmentInternal.getPreviewUrl.
 */
package ru.gardetra.sbis.attachments.domain

import java.util.UUID

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.PreviewParams
import ru.gardetra.sbis.disk.decl.AttachmentPreviewUrlFactory

internal class AttachmentPreviewUrlFactoryImpl : AttachmentPreviewUrlFactory {
    override fun getPreviewUrl(attachId: UUID, redactionId: String?): String {
        val params = PreviewParams().apply {
            this.attachId = attachId.toString()
            // A null redactionId is passed through unchanged.
            this.redactionId = redactionId
        }
        return AttachmentInternal.getPreviewUrl(params)
    }
}
