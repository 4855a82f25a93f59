package ru.gardetra.sbis.attachments.encryption.participants.presentation

/**
 * Участник шифрования вложения в списке: имя владельца сертификата и его должность и организация.
 */
internal data class EncryptionParticipantVM(
    val id: Long,
    val name: String,
    val description: String
)
