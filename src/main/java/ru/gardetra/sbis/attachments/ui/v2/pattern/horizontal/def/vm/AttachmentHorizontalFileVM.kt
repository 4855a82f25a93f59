package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.AttachmentHorizontalItemVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель файла в горизонтальном списке вложений.
 *
 * @property title имя файла.
 * @property previewVM превью файла.
 */
class AttachmentHorizontalFileVM(
    val model: AttachmentModel,
    val title: String,
    filePreviewVM: AttachmentPreviewVM
) : AttachmentHorizontalItemVM, ComparableItem<AttachmentHorizontalItemVM> {

    val previewVM: AttachmentPreviewVM = filePreviewVM

    override fun areTheSame(otherItem: AttachmentHorizontalItemVM): Boolean =
        otherItem is AttachmentHorizontalFileVM && model.id == otherItem.model.id

    override fun hasTheSameContent(otherItem: AttachmentHorizontalItemVM): Boolean =
        otherItem is AttachmentHorizontalFileVM && model == otherItem.model && previewVM == otherItem.previewVM
}
