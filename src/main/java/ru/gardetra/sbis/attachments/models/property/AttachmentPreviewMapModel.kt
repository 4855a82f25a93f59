package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с превью разных размеров: ключ - размер, значение - адрес.
 */
interface AttachmentPreviewMapModel {
    val previewUris: Map<Int, String>?
}
