package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Маппер вложения [FileInfo] в модель для реестра вложений [AttachmentRegisterModel].
 */
interface AttachmentRegisterModelMapper {

    fun map(attachmentInfo: FileInfo): AttachmentRegisterModel
}
