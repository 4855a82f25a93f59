package ru.gardetra.sbis.attachments.models.property

/**
 * Вложение с признаком шифрования.
 */
interface AttachmentEncryptionTypeModel {
    val encryptionType: EncryptionType?
}
