package ru.gardetra.sbis.message_panel.helper

import ru.gardetra.sbis.attachments.decl.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Преобразует список [FileInfo] в список [Attachment]
 *
 * @return Список [Attachment]
 */
fun List<FileInfo>.toAttachments(): List<Attachment> = this.map {
    // The id becomes a string, and the file type is taken from the file name only.
    Attachment(it.data.attachId.toString(), it.data.fileName, FileUtil.detectFileType(it.data.fileName), it.data.isOffice)
}
