package ru.gardetra.sbis.attachments.details.v2.store

import ru.gardetra.sbis.attachments.decl.v2.AttachmentDetailsModel

/**
 * Internal results fed to the reducer; each case replaces exactly one state field.
 */
internal sealed interface AttachmentDetailsMessage {

    /**
     * Сигнал об уведомлении модели вложения.
     *
     * @property model Модель вложения.
     */
    data class AttachmentDetailsModelUpdated(val model: AttachmentDetailsModel) : AttachmentDetailsMessage

    /**
     * Сигнал об ошибки.
     *
     * @property error Ошибка.
     */
    data class ErrorOccurred(val error: Throwable) : AttachmentDetailsMessage
}
