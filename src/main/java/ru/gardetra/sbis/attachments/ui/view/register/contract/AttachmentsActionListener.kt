package ru.gardetra.sbis.attachments.ui.view.register.contract

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Обработчик действий над вложениями в [ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView].
 */
interface AttachmentsActionListener {

    /** Нажатие на вложение. */
    fun onAttachmentClick(attachment: AttachmentRegisterModel)

    /** Удаление вложения. */
    fun onAttachmentDelete(attachment: AttachmentRegisterModel) = Unit

    /** Перезапуск загрузки вложения. */
    fun onAttachmentRestart(attachment: AttachmentRegisterModel) = Unit
}
