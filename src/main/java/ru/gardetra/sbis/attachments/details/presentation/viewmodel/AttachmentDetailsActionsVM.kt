package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Строка кнопок действий над вложением [attachmentModel].
 *
 * @property actions кнопки в порядке показа.
 */
data class AttachmentDetailsActionsVM(
    override val itemViewType: Int,
    val attachmentModel: AttachmentModel,
    val actions: List<AttachmentActionVM>
) : UiListItem(AttachmentDetailsActionsVM::class.java.name, itemViewType)
