package ru.gardetra.sbis.attachments.ui.v2.handler

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Обработчик нажатий на вложение.
 */
interface AttachmentClickHandler {

    fun onAttachmentClick(model: AttachmentModel)

    /** @return обработано ли долгое нажатие. */
    fun onAttachmentLongClick(model: AttachmentModel): Boolean
}
