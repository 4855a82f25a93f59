/*
 * Discuss action that keeps the full attachment model.
 */
package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие обсуждения вложения [attachmentModel] владельца [blObjectName].
 */
class DiscussAttachmentAction(
    val attachmentModel: AttachmentModel,
    override val blObjectName: String
) : AloneAttachmentAction() {

    /**
     * Read from attachmentModel.id on every access, so it always matches the model held.
     */
    override val id: AttachmentId
        get() = attachmentModel.id
}
