/*
 * Runs attachment actions for the screen it is added to, with no layout of its own. Each action
 * goes to the presenter, which calls back here to open the rename panel, start a download or show
 * an error. The presenter is built on first access through the Dagger component, attached to this
 * fragment in onCreate, and detached and then destroyed in onDestroy. The rename panel and the
 * download dialog are shown in the child fragment manager, so they belong to this fragment rather
 * than to the host screen.
 */
package ru.gardetra.sbis.attachments.action.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.data.RenameAttachmentsActionHandler
import ru.gardetra.sbis.attachments.action.di.DaggerAttachmentActionDIComponent
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.title_redactor.AttachmentTitleRedactor
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.common.R as CommonR

/**
 * Фрагмент без разметки, выполняющий действия над вложениями для экрана, к которому он добавлен:
 * просмотрщика, карточки вложения и списка.
 */
class AttachmentActionFragment : Fragment(), AttachmentActionPerformer, AttachmentActionView {

    /**
     * Built once per fragment instance, on first access, which normally happens in onCreate. A
     * performAction call made before onCreate would reach a presenter with no view, and a rename
     * or local action would then be dropped.
     */
    private val presenter: AttachmentActionPresenter by lazy {
        DaggerAttachmentActionDIComponent.factory()
            .create(AttachmentsPlugin.diComponent)
            .getAttachmentActionPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Clearing the view first means that anything the presenter reports during its own
        // teardown is dropped instead of reaching a fragment that is being destroyed.
        presenter.detachView()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun performAction(action: AttachmentAction) {
        presenter.performAction(action)
    }

    override fun showRenamePanel(action: RenameAttachmentAction) {
        // The text from buildEditingName fills the editor, and the handler provider is built from
        // the same action.
        AttachmentTitleRedactor.show(
            childFragmentManager,
            PlatformSbisString.Res(R.string.attachments_rename_title),
            PlatformSbisString.Res(R.string.attachments_rename_hint),
            action.buildEditingName(),
            RenameAttachmentsActionHandler.Provider(action)
        )
    }

    /**
     * Имя файла читается из контроллера вложений; затем открывается диалог скачивания.
     */
    override fun startLocalAction(action: AttachmentLocalAction) {
        // lifecycleScope is cancelled when the fragment is destroyed, so a read still running at
        // that point never leads to a dialog.
        lifecycleScope.launch {
            // The read runs on the IO dispatcher. Any exception goes to safeThrow and becomes
            // null, the same result as a record with no file or no file data.
            val fileName = withContext(Dispatchers.IO) {
                runCatching {
                    AttachmentsPlugin.diComponent.attachmentProvider().get()
                        .read(action.id.localId, action.id.localRedactionId).file?.data?.fileName
                }.onFailure { safeThrow(it) }.getOrNull()
            }
            // A null name shows the generic error and stops, so the download dialog never opens
            // without a file name.
            if (fileName == null) {
                showError(getString(CommonR.string.common_unknown_error))
                return@launch
            }
            // The one name that was read is used both as the displayed name and as the server file
            // name.
            val download = AttachmentDownloadModel(
                id = action.id,
                localId = action.id.localUuid,
                displayName = fileName,
                serverFileName = fileName
            )
            // Only DOWNLOAD_PDF_WITH_STAMP asks for a PDF. Every other type builds a default
            // request with null as its third argument.
            val request = when (action.type) {
                AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP -> DownloadAsPdfRequest(download, action.blObjectName)
                else -> DefaultDownloadRequest(download, action.blObjectName, null)
            }
            // A fixed tag identifies the dialog in the child fragment manager.
            AttachmentsPlugin.downloadFragmentFactory.get()
                .createDownloadDialogFragment(request)
                .show(childFragmentManager, DOWNLOAD_DIALOG_TAG)
        }
    }

    override fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    private companion object {
        const val DOWNLOAD_DIALOG_TAG = "AttachmentActionFragment.DOWNLOAD_DIALOG_TAG"
    }
}
