package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Маппер модели вложения из списка [FileInfoViewModel] в [AttachmentModel].
 */
interface AttachmentModelFromVMMapper {

    fun map(attachmentInfo: FileInfoViewModel): AttachmentModel
}
