package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel

/**
 * Вложение для отображения в реестре.
 */
interface AttachmentRegisterModel : AttachmentModel,
    AttachmentFileNameModel,
    AttachmentFlagsModel,
    AttachmentForeignSignsCountModel
