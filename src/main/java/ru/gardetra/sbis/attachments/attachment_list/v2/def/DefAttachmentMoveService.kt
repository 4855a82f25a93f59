/*
 * Moves attachments to another entity through the generated view model controller, and supplies
 * the factory for the move screen intent. The move runs on the IO dispatcher. When safeThrow
 * returns, failures come back as CommandErrorDetails entries instead of exceptions.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.util.safeThrow

@Parcelize
internal class DefAttachmentMoveService : AttachmentMoveService<DefAttachmentListParams> {

    override suspend fun move(
        blObjectName: String,
        attachmentLocalIds: List<UUID>,
        targetEntityId: UUID
    ): List<CommandErrorDetails<UUID>> = withContext(Dispatchers.IO) {
        // The controller's error list is returned as is; the ids are copied into an ArrayList for
        // the call.
        try {
            AttachmentViewModelController.instance()
                .move(
                    blObject = blObjectName,
                    attachIds = ArrayList(attachmentLocalIds),
                    to = targetEntityId
                )
                .error
        } catch (throwable: Throwable) {
            // Every caught throwable goes to safeThrow first. If that returns, the caller gets one
            // entry with only errorState set to UNKNOWN.
            throwable.safeThrow()
            listOf(
                CommandErrorDetails<UUID>().apply {
                    errorState = AttachmentExceptionStatus.UNKNOWN
                }
            )
        }
    }

    /**
     * The factory keeps this service instance, so the move screen is built with the same move
     * implementation.
     */
    override fun createMoveScreenIntentFactory(
        params: DefAttachmentListParams,
    ): AttachmentMoveScreenIntentFactory = DefAttachmentMoveScreenIntentFactory(
        listParams = params,
        moveService = this
    )
}
