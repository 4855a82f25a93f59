package ru.gardetra.sbis.attachments.models

/**
 * Видеофайл, предоставляемый ЭДО.
 */
interface AttachmentEdoVideoModel : AttachmentEdoFileModel {

    /**
     * Ссылка на конвертированную версию видео.
     */
    val convertedVideoUrl: String?
}
