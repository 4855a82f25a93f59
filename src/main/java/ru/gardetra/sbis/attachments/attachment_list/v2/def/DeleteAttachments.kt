/*
 * Deletes attachments for a business object through the controller singleton. It returns the ids
 * of attachments that the controller reported in its errors and skips errors that have no id.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.util.safeThrow

internal fun deleteAttachments(
    blObjectName: String,
    attachmentLocalIds: List<UUID>,
): AttachmentDeleteService.Result = try {
    val errors = AttachmentViewModelController.instance()
        .delete(blObjectName, ArrayList(attachmentLocalIds), null)
        .error
    AttachmentDeleteService.Result(errors.mapNotNull { it.attachId })
} catch (e: Throwable) {
    // Не получилось удалить вложения
    e.safeThrow()
    AttachmentDeleteService.Result(emptyList())
}
