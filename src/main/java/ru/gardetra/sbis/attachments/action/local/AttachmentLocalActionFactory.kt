package ru.gardetra.sbis.attachments.action.local

import javax.inject.Inject
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Фабрика локальных действий с вложениями.
 *
 * @property sbisExternalStorage внешнее хранилище, в папку загрузок которого скачиваются файлы.
 */
class AttachmentLocalActionFactory @Inject constructor(
    private val sbisExternalStorage: SbisExternalStorage
) {

    /**
     * Локальное действие [action] над вложением [attachmentId], или null, если действие не локальное.
     */
    fun create(
        attachmentId: AttachmentId,
        blObjectName: String,
        action: AttachmentActionType,
        isSilent: Boolean = false
    ): AttachmentLocalAction? = when (action) {
        AttachmentActionType.OPEN,
        AttachmentActionType.SHARE -> AttachmentLocalAction(attachmentId, blObjectName, action, null, isSilent)
        AttachmentActionType.DOWNLOAD,
        AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP ->
            AttachmentLocalAction(attachmentId, blObjectName, action, sbisExternalStorage.downloadsDir.dir, isSilent)
        else -> null
    }
}
