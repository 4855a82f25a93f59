package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие подписания вложения [id] владельца [blObjectName].
 */
class SignAttachmentAction(
    override val id: AttachmentId,
    override val blObjectName: String
) : AloneAttachmentAction()
