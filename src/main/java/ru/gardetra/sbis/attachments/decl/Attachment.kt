package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение сообщения.
 *
 * @property id идентификатор вложения.
 * @property fileName имя файла.
 * @property type тип файла.
 * @property isOffice офисный ли документ.
 */
data class Attachment(
    val id: String,
    val fileName: String,
    val type: FileUtil.FileType,
    val isOffice: Boolean
)
