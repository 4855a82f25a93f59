package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Модель отображения вложения в списке.
 *
 * @property model модель вложения.
 */
open class AttachmentVM(val model: AttachmentModel)
