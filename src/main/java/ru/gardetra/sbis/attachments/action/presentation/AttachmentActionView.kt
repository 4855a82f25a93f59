package ru.gardetra.sbis.attachments.action.presentation

import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction

/**
 * Экран исполнителя действий над вложениями.
 */
interface AttachmentActionView {

    /** Показать панель переименования по [action]. */
    fun showRenamePanel(action: RenameAttachmentAction)

    /** Скачать файл вложения для локального действия [action]. */
    fun startLocalAction(action: AttachmentLocalAction)

    /** Показать ошибку [message]. */
    fun showError(message: String)
}
