package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/**
 * Состояние списка вложений.
 */
data class AttachmentListState(
    val attachmentsCount: Int,
    val attachmentsLoadingCount: Int,
    val attachmentsWithErrorCount: Int
)
