package ru.gardetra.sbis.attachments.models

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Базовая модель вложения.
 */
interface AttachmentModel : Parcelable {

    /**
     * Идентификатор вложения.
     */
    val id: AttachmentId

    /**
     * Тип файла.
     */
    val type: FileUtil.FileType

    /**
     * Имя вложения без расширения.
     */
    val name: String
}
