package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с количеством чужих подписей.
 */
interface AttachmentForeignSignsCountModel {
    val foreignSignsCount: Int
}
