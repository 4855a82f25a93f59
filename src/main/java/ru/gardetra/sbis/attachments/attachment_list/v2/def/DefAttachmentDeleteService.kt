/*
 * Default delete service that runs deleteAttachments for the given object name and local ids on
 * the IO dispatcher. Because it is Parcelable, it can be written into a Parcel with other
 * arguments.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService

/**
 * Сервис удаления вложений по умолчанию: удаляет через контроллер вложений.
 */
@Parcelize
internal class DefAttachmentDeleteService : AttachmentDeleteService {

    override suspend fun delete(blObjectName: String, attachmentLocalIds: List<UUID>): AttachmentDeleteService.Result =
        withContext(Dispatchers.IO) { deleteAttachments(blObjectName, attachmentLocalIds) }
}
