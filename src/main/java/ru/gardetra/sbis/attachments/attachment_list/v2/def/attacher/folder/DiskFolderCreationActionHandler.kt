/*
 * Creates a folder through the attachment controller when the user confirms a title in an editing
 * panel, and turns the outcome into a result for that panel. The work runs on the IO dispatcher.
 * An error returned by the controller becomes an error result carrying its message text, and any
 * thrown exception becomes a generic unknown-error string. The parcelable Provider holds the list
 * params and builds the handler from them.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder

import android.os.Parcelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Обработчик для создания папки файлового пейкера.
 * Содержит логику создания папки. Также состояние запроса транслируется в текстовую панель.
 *
 * @property listParams параметры, необходимые для создания папки.
 */
internal class DiskFolderCreationActionHandler(
    private val listParams: AttachmentListParams,
) : TitleEditingPanelActionHandler {

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult =
        withContext(Dispatchers.IO) {
            try {
                // If the injected controller is not an AttachmentViewModelController, this cast
                // throws and the catch below returns the unknown-error result.
                val controller =
                    AttachmentsPlugin.diComponent.attachmentController().get() as AttachmentViewModelController
                // The typed text becomes the folder name under the object given by blObjectName
                // and entityId, and only the error field of the result is read.
                val error =
                    controller.createFolder(listParams.blObjectName, listParams.entityId, text).error
                return@withContext if (error != null) {
                    TextConfirmationResult.Error(PlatformSbisString.Value(error.errorMsg))
                } else {
                    TextConfirmationResult.Success
                }
            } catch (e: Exception) {
                // Any exception in the lookup, cast or call ends up here, so the panel gets an
                // error result instead of a crash.
                TextConfirmationResult.Error(PlatformSbisString.Res(R.string.common_unknown_error))
            }
        }

    /**
     * Класс предоставляющий требуемый [TitleEditingPanelActionHandler].
     *
     * @property listParams данные фиджета вложений
     */
    @Parcelize
    class Provider(
        private val listParams: AttachmentListParams
    ) : TitleEditingPanelActionHandler.Provider, Parcelable {

        override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
            // Every call returns a fresh handler over the same params, and environment is not
            // read.
            return DiskFolderCreationActionHandler(listParams)
        }
    }
}
