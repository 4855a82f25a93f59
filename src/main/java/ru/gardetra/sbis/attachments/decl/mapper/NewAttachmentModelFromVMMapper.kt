package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Маппер модели вложения из списка [FileInfoViewModel] в модель вложения второй версии [AttachmentModel].
 */
interface NewAttachmentModelFromVMMapper {

    fun map(attachmentInfo: FileInfoViewModel): AttachmentModel
}
