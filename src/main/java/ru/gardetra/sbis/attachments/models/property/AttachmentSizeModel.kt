package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с размером файла; -1, если размер неизвестен.
 */
interface AttachmentSizeModel {
    val size: Long
}
