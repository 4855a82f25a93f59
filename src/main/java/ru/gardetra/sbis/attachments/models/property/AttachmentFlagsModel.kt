/*
 * Exposes an attachment's flag set, which hasFlag and isSigned read.
 */
package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение со статусами/свойствами.
 */
interface AttachmentFlagsModel {
    val flags: Set<AttachmentFlag>
}
