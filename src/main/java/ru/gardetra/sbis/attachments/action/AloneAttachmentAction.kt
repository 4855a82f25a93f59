package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие над одним вложением [id] владельца [blObjectName].
 */
abstract class AloneAttachmentAction : AttachmentAction() {

    /** Идентификатор вложения. */
    abstract val id: AttachmentId

    /** Идентификатор владельца вложения. */
    abstract val blObjectName: String
}
