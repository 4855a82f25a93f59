package ru.gardetra.sbis.attachments.encryption.participants.presentation

import javax.inject.Inject
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Фильтр списка участников шифрования: вложение [attachmentId], чьих получателей показывает экран.
 */
internal class EncryptionParticipantsUiFilter @Inject constructor(
    private val attachmentId: AttachmentId
) {

    /** Фильтр запроса списка. */
    fun build(): AttachmentId = attachmentId
}
