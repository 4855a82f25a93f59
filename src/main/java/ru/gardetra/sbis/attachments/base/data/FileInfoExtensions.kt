package ru.gardetra.sbis.attachments.base.data

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Тип файла вложения: папка по признаку, иначе по имени файла.
 */
val FileInfo.fileType: FileUtil.FileType
    get() = if (data.isFolder) FileUtil.FileType.FOLDER else FileUtil.detectFileType(data.fileName)

/**
 * Ссылка на оригинальный файл.
 */
val FileInfo.originalUrl: String? get() = data.downloadUrl

/**
 * Ссылка на конвертированную версию видео.
 */
val FileInfo.convertedVideoUrl: String? get() = data.viewUrl
