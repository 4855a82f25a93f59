/*
 * Declares the presenter contract for an attachment list viewer with pagination in both
 * directions, combining the base paging presenter with click handling for attachments, their
 * actions and their uploads. A view or host feeds it setup data, such as the files picker, applied
 * bind params, picker config, detail actions, filter and catalog params, allowed add options and
 * allowed actions. It publishes list state through an RxJava Observable and scanned barcodes
 * through a coroutine Flow. Saved state is read from savedState and later handed back through
 * applySavedState, so the presenter can be restored.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentPickerConfig
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

interface AttachmentListViewerPresenter<VIEW : AttachmentListViewerView<*>> :
    BaseTwoWayPaginationPresenter<VIEW>, AttachmentClickHandler, AttachmentActionClickHandler,
    AttachmentUploadActionClickHandler {

    val barcodes: Flow<Barcode>

    /**
     * Snapshot of presenter state meant to be passed back to applySavedState after recreation.
     */
    val savedState: AttachmentListViewerSavedState

    fun applySavedState(savedState: AttachmentListViewerSavedState)

    fun onBottomMenuClick()

    /**
     * When onlyFromCache is true, the reload is limited to cached data.
     */
    fun refresh(onlyFromCache: Boolean)

    fun attachmentListStateEvents(): Observable<AttachmentListState>

    fun bindFilesPicker(filesPicker: SbisFilesPicker?)

    fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?)

    fun setPickerConfig(pickerConfig: AttachmentPickerConfig?)

    fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>)

    /**
     * Default body does nothing, so implementations that ignore filter params need not override
     * it.
     */
    fun setAppliedFilterParams(params: AppliedFilterParams?) {}

    fun setCatalogParams(catalogParams: CatalogParams)

    fun setAllowedAddOptions(allowedOptions: Set<MediaOption>)

    fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel, option: MediaOption)

    fun onCancelAddingConfirmed()

    val attachments: List<AttachmentVM>

    fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean)

    /**
     * withRefresh tells the implementation whether to reload the list after the allowed actions
     * change; null is accepted.
     */
    fun setAllowedActions(allowedActions: Set<AttachmentActionType>?, withRefresh: Boolean)

    /**
     * Explicitly routes long clicks to the default from AttachmentClickHandler, fixing which
     * inherited implementation every presenter uses.
     */
    override fun onAttachmentLongClick(model: AttachmentModel) =
        super<AttachmentClickHandler>.onAttachmentLongClick(model)

}
