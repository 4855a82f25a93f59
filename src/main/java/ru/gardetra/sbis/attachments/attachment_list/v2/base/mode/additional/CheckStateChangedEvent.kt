package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId

/**
 * Событие изменения отметки вложения [attachmentId]: [isChecked] - отмечено ли оно теперь.
 */
internal data class CheckStateChangedEvent(
    val attachmentId: AttachmentId,
    val isChecked: Boolean
)
