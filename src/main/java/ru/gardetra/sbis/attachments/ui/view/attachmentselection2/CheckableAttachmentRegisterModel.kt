package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Вложение в списке выбора вложений.
 *
 * @property model вложение.
 * @property isChecked выбрано ли вложение.
 * @property checkOrder номер вложения среди выбранных, показываемый в чекбоксе (0 - не выбрано).
 */
data class CheckableAttachmentRegisterModel(
    val model: AttachmentRegisterModel,
    val isChecked: Boolean = false,
    val checkOrder: Int = 0
)
