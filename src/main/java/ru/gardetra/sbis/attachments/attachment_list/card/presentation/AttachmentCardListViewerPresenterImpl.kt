/*
 * Card-style attachment viewer presenter that passes every dependency unchanged to
 * AttachmentListViewerPresenterImpl and overrides two behaviours. Stub display is turned off, and
 * a folder click opens a nested attachment list. To open that list it reads the inherited mFilter
 * and mView, builds a DefAttachmentListComponentConfig for either a local or a cloud folder, and
 * gives it to the view. When no view is attached, or no folder id can be found, nothing is opened.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.content.Context

import io.reactivex.functions.Function

import java.util.EnumSet

import javax.inject.Inject

import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация презентера для просмотра вложений.
 *
 * @see AttachmentListViewerPresenterImpl
 */
internal class AttachmentCardListViewerPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<AttachmentVM>,
    controllerListCommand: BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter,
        DataRefreshedAttachmentViewModelDataSourceCallback>,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    modelToVMMapper: Function<AttachmentModel, AttachmentVM>,
    localActionFactory: AttachmentLocalActionFactory,
    uploadEventHandler: AttachmentUploadEventHandler,
    allowedActions: EnumSet<AttachmentActionType>,
    scannerProvider: ScannerIntentProvider?,
    diskActivityIntentFactory: DiskActivityIntentFactory?,
    resourceProvider: ResourceProvider,
    loginInterface: LoginInterface,
    context: Context,
    refreshErrorHandler: RefreshErrorHandler,
    attachmentsLoadingManager: AttachmentsLoadingManager
) : AttachmentListViewerPresenterImpl<AttachmentVM, AttachmentCardListViewerView>(
    subscriptionManager,
    networkUtils,
    emptyListCommand,
    controllerListCommand,
    addAttachmentsUseCase,
    modelToVMMapper,
    localActionFactory,
    uploadEventHandler,
    allowedActions,
    scannerProvider,
    diskActivityIntentFactory,
    resourceProvider,
    loginInterface,
    context,
    refreshErrorHandler,
    attachmentsLoadingManager
),
    AttachmentCardListViewerPresenter {

    /**
     * The body is empty, so stub content from the base presenter never reaches this view, whatever
     * StubViewContent is passed.
     */
    override fun showStub(view: AttachmentCardListViewerView, stubContent: StubViewContent) {
        // Стабы не показываются
    }

    /**
     * Local versus cloud is decided by the current filter, not by the clicked model: only a
     * DocumentParams catalog with a cloudDataSource gives a local folder.
     */
    override fun onFolderClick(model: AttachmentModel) {
        // The safe cast yields null for any other catalogParams type, which sends the click into
        // the cloud-folder branch below.
        val catalogParams = mFilter.catalogParams as? DocumentParams
        val cloudDataSource = catalogParams?.cloudDataSource
        // Leaving here before the config is built means no folder work is done, and safeThrow is
        // not reached, while the presenter has no view.
        val view = mView ?: return
        // The nested list gets an action resolver built from this presenter's own allowedActions,
        // so it allows the same action types as the current list.
        val folderParams = DefAttachmentListComponentConfig(
            actionResolver = AllowedActionResolver.FromActions(allowedActions),
            initialParams = DefAttachmentListParams(
                entity = if (catalogParams != null && cloudDataSource != null) {
                    // This combines the id and blObjectName of the current catalog with the
                    // clicked model's ids and name. isDisk is true only if the model is an
                    // AttachmentFlagsModel whose flags contain SBIS_DISK; null flags give false.
                    DefAttachmentListEntity.LocalFolder(
                        catalogId = catalogParams.id,
                        cloudObjectId = cloudDataSource.validateId(),
                        id = model.id.safeRequireLocalUuid(),
                        localId = model.id.localId,
                        localRedactionId = model.id.localRedactionId,
                        blObjectName = catalogParams.blObjectName,
                        name = model.name,
                        isDisk = model is AttachmentFlagsModel &&
                                model.flags?.contains(AttachmentFlag.SBIS_DISK) == true
                    )
                } else {
                    // The cloud branch needs the model's diskUuid as the folder id. blObjectName
                    // comes straight from mFilter.catalogParams, whatever its type.
                    val folderId = model.id.diskUuid
                    if (folderId != null) {
                        DefAttachmentListEntity.CloudFolder(
                            id = folderId,
                            blObjectName = mFilter.catalogParams.blObjectName,
                            name = model.name,
                            isDisk = model is AttachmentFlagsModel &&
                                    model.flags?.contains(AttachmentFlag.SBIS_DISK) == true
                        )
                    } else {
                        // Without a diskUuid there is nothing to open. After the error is
                        // reported, return leaves onFolderClick itself from inside the expression,
                        // so showAttachmentListViewer is skipped.
                        safeThrow(IllegalStateException("Folder id is null"))
                        return
                    }
                }
            )
        )
        // Reached only when a LocalFolder or CloudFolder entity was built.
        view.showAttachmentListViewer(folderParams)
    }
}
