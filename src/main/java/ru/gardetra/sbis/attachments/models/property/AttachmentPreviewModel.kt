package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с единственным превью.
 */
interface AttachmentPreviewModel {
    val previewUri: String?
}
