package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewMapModel
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Признак папки.
 */
val AttachmentModel.isFolder: Boolean get() = type == FileUtil.FileType.FOLDER

/**
 * Признак незашифрованного вложения.
 */
val AttachmentModel.isNotEncrypted: Boolean
    get() = (this as? AttachmentEncryptionTypeModel)?.encryptionType == null

/**
 * Имя файла с расширением, а если его нет - имя вложения.
 */
fun AttachmentModel.fileName(): String = (this as? AttachmentFileNameModel)?.fileName ?: name

/**
 * Имя вложения с расширением файла.
 */
fun AttachmentModel.nameWithExt(): String {
    val extension = fileName().substringAfterLast('.', "")
    return if (extension.isEmpty() || name.endsWith(".$extension")) name else "$name.$extension"
}

/**
 * Ссылка на оригинальный файл.
 */
fun AttachmentModel.getOriginalUrl(): String? = (this as? AttachmentEdoFileModel)?.originalUrl

/**
 * Ссылка на конвертированное видео.
 */
fun AttachmentModel.getConvertedVideoUrl(): String? = (this as? AttachmentEdoVideoModel)?.convertedVideoUrl

/**
 * Превью вложения: ключ - размер, значение - адрес.
 */
fun AttachmentModel.previewUris(): Map<Int, String>? = (this as? AttachmentPreviewMapModel)?.previewUris

/**
 * Превью из локального файла, если он может служить превью.
 */
fun AttachmentModel.previewUri(): String? =
    validateLocalUriAsPreviewUri(type, (this as? AttachmentLocalUriModel)?.localUri)

/**
 * Превью по ссылке на оригинальный файл, если тип файла даёт изображение.
 */
fun AttachmentModel.originalPreviewUri(): String? =
    getOriginalUrl()?.takeIf { type == FileUtil.FileType.IMAGE }

/**
 * Локальный Uri годится в превью только для изображения или видео.
 */
fun validateLocalUriAsPreviewUri(type: FileUtil.FileType, localUri: String?): String? =
    localUri?.takeIf {
        it.isNotEmpty() && (type == FileUtil.FileType.IMAGE || type == FileUtil.FileType.VIDEO)
    }
