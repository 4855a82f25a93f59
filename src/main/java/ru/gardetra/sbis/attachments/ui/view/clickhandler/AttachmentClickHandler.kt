package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Обработчик нажатий на вложение.
 */
interface AttachmentClickHandler {

    /**
     * Нажатие на вложение [attachmentModel].
     */
    fun onAttachmentClick(attachmentModel: AttachmentModel)

    /**
     * Долгое нажатие на вложение [model], true если нажатие обработано.
     */
    fun onAttachmentLongClick(model: AttachmentModel): Boolean = false
}
