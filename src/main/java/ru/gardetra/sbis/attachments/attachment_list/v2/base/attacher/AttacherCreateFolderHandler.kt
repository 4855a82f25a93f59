/*
 * Handles the folder title confirmed in the editing panel by asking the service to create a folder
 * for the given params and turning the outcome into a TextConfirmationResult. A null reply from
 * createFolder means success, a non-blank string is shown as the error text, and a blank string or
 * an unexpected exception shows the generic unknown-error text. SbisException shows its user
 * message, and cancellation is rethrown.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.isDebug

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class AttacherCreateFolderHandler<PARAMS : AttachmentListParams>(
    /** Параметры, для которых выполняется добавление папки. */
    private val params: PARAMS?,
    private val service: AttachService<PARAMS>
) : TitleEditingPanelActionHandler {

    private fun getUnknownErrorResult(): TextConfirmationResult.Error =
        TextConfirmationResult.Error(PlatformSbisString.Res(R.string.common_unknown_error))

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult {
        // Missing params throw only in debug builds; otherwise they are logged and the panel gets
        // the generic error instead of a crash.
        val safeParams = if (params == null) {
            val exception = IllegalArgumentException("Required value was null")
            if (isDebug()) {
                throw exception
            }
            Timber.e(exception)
            return getUnknownErrorResult()
        } else {
            params
        }
        return try {
            val result = service.createFolder(safeParams, text)
            // Examples: null gives Success, "  " gives the unknown-error text, and "Name taken"
            // gives an Error showing that text.
            when {
                result == null -> TextConfirmationResult.Success
                result.isBlank() -> getUnknownErrorResult()
                else -> TextConfirmationResult.Error(PlatformSbisString.Value(result))
            }
        } catch (e: SbisException) {
            TextConfirmationResult.Error(PlatformSbisString.Value(e.errorUserMessage))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            getUnknownErrorResult()
        }
    }
}
