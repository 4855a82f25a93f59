package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Основной интерфейс модели вложения.
 */
interface AttachmentModel : Parcelable {

    /**
     * Уникальный идентификатор файла.
     */
    val id: AttachmentId

    /**
     * Имя файла.
     */
    val title: String

    /**
     * Расширение файла.
     */
    val extension: String

    /**
     * Тип файла.
     */
    val type: FileUtil.FileType

    /**
     * Состояние файла.
     */
    val state: AttachmentState

    /**
     * Разрешено ли над вложением действие [action]: только загруженному вложению, по его
     * разрешённым действиям.
     */
    fun checkAction(action: AttachmentActionType): Boolean =
        (state as? AttachmentState.Default)?.allowedActions?.contains(action) == true
}
