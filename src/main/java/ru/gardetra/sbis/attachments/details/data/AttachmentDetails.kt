package ru.gardetra.sbis.attachments.details.data

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Вложение [model] с первыми подписями [signs] (null - у вложения нет редакции с подписями).
 */
data class AttachmentDetails(
    val model: AttachmentModel,
    val signs: PagedListResult<SignatureVM>?
)
