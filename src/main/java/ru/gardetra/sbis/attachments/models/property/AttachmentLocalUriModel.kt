package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с локальным Uri файла.
 */
interface AttachmentLocalUriModel {
    val localUri: String?
}
