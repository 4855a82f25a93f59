package ru.gardetra.sbis.attachments.models

/**
 * Заглушка обязательного вложения, которое ещё предстоит прикрепить.
 */
interface AttachmentStubRequiredModel : AttachmentModel {

    /**
     * Ссылка на превью заглушки.
     */
    val previewUrl: String?

    /**
     * Можно ли прикрепить файл на место заглушки.
     */
    val canEdit: Boolean
}
