package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие копирования ссылки на вложение [id] владельца [blObjectName].
 */
class CopyUrlAttachmentAction(
    override val id: AttachmentId,
    override val blObjectName: String
) : AloneAttachmentAction()
