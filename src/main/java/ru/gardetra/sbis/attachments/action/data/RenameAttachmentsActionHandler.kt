/*
 * Handles confirmation of a new title in the editing panel by renaming the attachment described by
 * a RenameAttachmentAction. The parcelable Provider carries the action into the panel and builds a
 * handler from it. On confirm, the entered text gets the old file extension back, and the rename
 * is requested on the IO dispatcher. The outcome becomes a Success or Error for the panel, and
 * only a success emits an AttachmentRenamedEvent.
 */
package ru.gardetra.sbis.attachments.action.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Обработчик переименования вложений.
 */
class RenameAttachmentsActionHandler(private val action: RenameAttachmentAction) : TitleEditingPanelActionHandler {

    /**
     * @SelfDocumented
     */
    @Parcelize
    class Provider(private val action: RenameAttachmentAction) : TitleEditingPanelActionHandler.Provider {

        /**
         * The environment is not used, and each call builds a new handler around the same action.
         */
        override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler =
            RenameAttachmentsActionHandler(action)
    }

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // For a file named "report.pdf", the text "summary" becomes "summary.pdf". A folder
            // keeps the text unchanged.
            val newName = action.buildNewFullName(text)

            // The rename targets the attachment's local id, and only the error field of the result
            // decides the outcome.
            val error = AttachmentsPlugin.diComponent.attachmentProvider().get().rename(
                action.blObjectName,
                action.id.localId,
                newName
            ).error
            if (error != null) {
                TextConfirmationResult.Error(PlatformSbisString.Value(error.errorMsg))
            } else {
                // The event goes out with the new full name before Success is returned, still on
                // the IO dispatcher.
                AttachmentEventManager.sendEvent(AttachmentRenamedEvent(action.id, newName))
                TextConfirmationResult.Success
            }
        } catch (e: Exception) {
            // Any exception, including one from the provider lookup, becomes the same generic
            // localized error and is not logged here.
            TextConfirmationResult.Error(PlatformSbisString.Res(R.string.attachments_rename_unknown_error))
        }
    }
}
