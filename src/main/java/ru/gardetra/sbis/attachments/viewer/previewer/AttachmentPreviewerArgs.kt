package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Аргументы страницы просмотрщика вложений; хранятся в аргументах фрагмента.
 */
abstract class AttachmentPreviewerArgs : Parcelable

/**
 * Аргументы страницы, показывающей файл вложения.
 */
abstract class FilePreviewerArgs : AttachmentPreviewerArgs() {
    abstract val id: AttachmentId
    abstract val type: FileUtil.FileType
    abstract val attachmentFileName: String
    abstract val previewSources: List<AttachmentPreviewSource>
}
