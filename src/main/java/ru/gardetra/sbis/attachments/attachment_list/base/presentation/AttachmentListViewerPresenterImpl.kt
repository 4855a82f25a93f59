/*
 * Presents a document's or folder's attachment list and handles adding, viewing and cancelling
 * attachments through a base list presenter that loads every item in a single page. The list
 * source starts as an empty command and switches to the controller command once catalog params are
 * set. Attachment update, rename and upload events from the constructor's subscriptions trigger
 * refreshes and republish a count summary on a behaviour subject. Picker selections are routed
 * either to a pending required-attachment stub or to the general add path. The general path queues
 * add calls until document params arrive. Refresh callbacks are matched to the current catalog,
 * and errors are turned into stubs that can hide the list.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes
import androidx.annotation.UiThread

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject

import java.util.EnumSet
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentPickerConfig
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.nameWithExt
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.camera.service.CameraService
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.files_picker.decl.GallerySelectionMode
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

import timber.log.Timber

/**
 * Общий презентер для отображения прикреплённых вложений с возможностью удаления/добавления с использованием MVP.
 *
 * @param <VM>   тип, используемый для отображения вложения на экране списка вложений и в областях с прикреплёнными файлами
 * @param <VIEW> тип View класса, отображающего список вложений
 */
abstract class AttachmentListViewerPresenterImpl<VM : AttachmentVM, VIEW : AttachmentListViewerView<VM>>(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<VM>,
    private val controllerListCommand: BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val modelToVMMapper: Function<AttachmentModel, VM>,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val uploadEventHandler: AttachmentUploadEventHandler,
    val allowedActions: EnumSet<AttachmentActionType>,
    private val scannerProvider: ScannerIntentProvider?,
    private val diskActivityIntentFactory: DiskActivityIntentFactory?,
    val resourceProvider: ResourceProvider,
    private val loginInterface: LoginInterface,
    private val context: Context,
    private val refreshErrorHandler: RefreshErrorHandler,
    attachmentsLoadingManager: AttachmentsLoadingManager
) : BaseListAbstractTwoWayPaginationPresenter<VIEW, VM, AttachmentListUiFilter, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>(
    AttachmentListUiFilter(),
    subscriptionManager,
    networkUtils
), AttachmentListViewerPresenter<VIEW> {

    /**
     * Main-looper handler used to move data-refresh callbacks onto the main thread before they
     * reach onRefreshCallback.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Filters rapid repeated taps so onAttachmentClick acts once per burst.
     */
    private val debounceClickHandler: DebounceActionHandler = DebounceActionHandler()

    /**
     * Starts as the empty-list command so nothing is queried until setCatalogParams swaps in
     * controllerListCommand; getListObservableCommand returns whichever is current.
     */
    private var listCommand: BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> = emptyListCommand
    /**
     * Disposed in onDestroy together with the other subscriptions.
     */
    private val scannerResultDisposable = SerialDisposable()
    /**
     * Holds the event subscriptions made in init and every add or cancel request, so they all end
     * at onDestroy.
     */
    private val fullLifecycleDisposable = CompositeDisposable()
    /**
     * The collector of the currently bound picker's events; replaced and cancelled on each
     * bindFilesPicker call.
     */
    private var filesPickerJob: Job? = null
    /**
     * Cancelled in onDestroy, which also stops the picker collector launched in it.
     */
    private val mainScope = MainScope()
    /**
     * Keeps the latest AttachmentListState so a new subscriber gets the current counts at once.
     */
    private val attachmentListStateSubject = BehaviorSubject.create<AttachmentListState>()
    /**
     * Last stub shown by showStubIfNeeded; while it overlaps content,
     * processUpdatingDataListResult discards incoming results.
     */
    private var errorStub: RefreshErrorStub? = null
    /**
     * Copy taken at construction because allowedActions is cleared and refilled in place;
     * setAllowedActions falls back to this copy when it receives null.
     */
    private val initialAllowedActions = allowedActions.clone()
    private var detailsAppliedActions: List<AttachmentDetailsAppliedAction> = emptyList()
    private var isRequestAccessFeatureAvailable: Boolean = true
    /**
     * Supplies the allowed media options, camera type and compression settings used by
     * createAddOptions and createTabs.
     */
    private var pickerConfig: AttachmentPickerConfig = AttachmentPickerConfig()

    // Модель необходимого вложения, для которого выбирается тип добавления
    private var pendingStubRequiredModel: AttachmentStubRequiredModel? = null

    // Модель вложения, отмена добавления которого ожидает подтверждения
    private var pendingCancelAddingConfirmationModel: AttachmentModel? = null

    // Колбэк на добавление вложения к документу. Ожидается выбор документа, к которому добавляются вложения
    private val pendingAddAttachmentsCalls: MutableList<(DocumentParams) -> Unit> = mutableListOf()

    /**
     * Passed to every add request; reset to a default instance when null is set.
     */
    private var appliedBindParams: AttachmentAppliedBindParams = AttachmentAppliedBindParams()

    init {
        // Both event streams re-read the list only when the changed attachment is currently shown
        // (see onAttachmentChanged), and are observed on the main thread for that reason.
        val updatedEvents = AttachmentEventManager.eventSubject
            .filter { it is AttachmentUpdatedEvent }
            .cast(AttachmentUpdatedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = updatedEvents.subscribe { event ->
            onAttachmentChanged(event.model.id)
        }

        val renamedEvents = AttachmentEventManager.eventSubject
            .filter { it is AttachmentRenamedEvent }
            .cast(AttachmentRenamedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        val renamedDisposable = renamedEvents.subscribe { event -> onAttachmentChanged(event.id) }

        // Each upload state is applied to the matching load-state VM found by local UUID, and the
        // counts are then republished so the error and loading totals follow progress.
        val uploadDisposable = attachmentsLoadingManager.uploadStates().subscribe { state ->
            uploadEventHandler.processEvent(state, ::findAttachmentUploadStateVM)
            updateAttachmentListState()
        }

        // All three subscriptions live from construction until onDestroy disposes this container.
        fullLifecycleDisposable.addAll(disposable, renamedDisposable, uploadDisposable)
    }

    /**
     * Exposes barcodes scanned in the files picker, as emitted by bindFilesPicker.
     */
    override val barcodes: Flow<Barcode>
        get() = _barcodes

    /**
     * Refresh runs only when an attachment with the same local ids is in the list; refresh(true)
     * becomes updateDataList(false), so the reload is not treated as pull-to-refresh.
     */
    @UiThread
    open fun onAttachmentChanged(id: AttachmentId) {
        if (indexOfAttachmentById(id) != -1) {
            refresh(true)
        }
    }

    @UiThread
    open fun updateAttachment(index: Int, model: AttachmentModel) {
        val vm = modelToVMMapper.apply(model)
        if (mDataList[index] != vm) {
            mDataList[index] = vm
            mView?.notifyItemsChanged(index, 1)
        }
    }

    /**
     * Counts are republished after every list update and next-page load so subscribers see the new
     * totals.
     */
    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        updateAttachmentListState()
    }

    override fun finalProcessNextPageLoading() {
        super.finalProcessNextPageLoading()
        updateAttachmentListState()
    }

    /**
     * Only AttachmentLoadStateVM items are counted as loading, and only those among them whose
     * error flag is exactly true are counted as errors; a null flag counts as no error. Example:
     * five items, two of them load-state VMs with one in error, gives (5, 2, 1).
     */
    private fun updateAttachmentListState() {
        val attachmentsCount = mDataList.size
        var attachmentsLoadingCount = 0
        var attachmentsWithErrorCount = 0

        mDataList.forEach { vm ->
            if (vm is AttachmentLoadStateVM) {
                attachmentsLoadingCount++
                if (vm.state.isError.get() == true) {
                    attachmentsWithErrorCount++
                }
            }
        }

        attachmentListStateSubject.onNext(
            AttachmentListState(
                attachmentsCount = attachmentsCount,
                attachmentsLoadingCount = attachmentsLoadingCount,
                attachmentsWithErrorCount = attachmentsWithErrorCount
            )
        )
    }

    /**
     * While a content-overlapping error stub is on screen, new results are dropped so the list
     * does not reappear over the stub.
     */
    override fun processUpdatingDataListResult(pagedListResult: PagedListResult<VM>, updatingFromTail: Boolean) {
        if (errorStub?.isOverlappingContent != true) super.processUpdatingDataListResult(pagedListResult, updatingFromTail)
    }

    /**
     * Subscriptions and coroutines are stopped before the base class tears down, so no callback
     * reaches a destroyed presenter.
     */
    override fun onDestroy() {
        scannerResultDisposable.dispose()
        fullLifecycleDisposable.dispose()
        mainScope.cancel()
        super.onDestroy()
    }

    override fun getEmptyViewErrorId(): Int = StubViewCase.NO_FILES.messageRes

    override fun getListObservableCommand(): BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> =
        listCommand

    override fun getRefreshCallbackSubscription(): Observable<Subscription> =
        controllerListCommand.subscribeDataRefreshedEvent(getDataRefreshCallback())

    /**
     * Requests everything in one page; with auto-loading and newer-page pagination turned off, the
     * list loads in a single request.
     */
    override fun getPageSize(): Int = Int.MAX_VALUE

    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun isNewerPaginationSupported(): Boolean = false

    /**
     * Sets are compared by contents, so an equal set does nothing; null always differs and
     * restores the construction-time actions. The list reloads only after preparation and when
     * withRefresh is true.
     */
    override fun setAllowedActions(allowedActions: Set<AttachmentActionType>?, withRefresh: Boolean) {
        if (this.allowedActions != allowedActions) {
            this.allowedActions.clear()
            this.allowedActions.addAll(allowedActions ?: this.initialAllowedActions)

            if (mPrepared && withRefresh) {
                updateDataList(false)
            }
        }
    }

    /**
     * Replaces only the allowed options and keeps the rest of the picker config.
     */
    override fun setAllowedAddOptions(allowedOptions: Set<MediaOption>) {
        if (pickerConfig.allowedOptions != allowedOptions) {
            pickerConfig = pickerConfig.copy(allowedOptions = allowedOptions)
        }
    }

    /**
     * Consecutive equal states are suppressed. Each call builds a new shared chain over the same
     * subject, and that subject replays the latest state.
     */
    override fun attachmentListStateEvents(): Observable<AttachmentListState> {
        return attachmentListStateSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .share()
    }

    override fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>) {
        this.detailsAppliedActions = actions
    }

    override fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean) {
        this.isRequestAccessFeatureAvailable = isRequestAccessFeatureAvailable
    }

    /**
     * Null resets to the default config, which then governs allowed options, camera type and
     * compression.
     */
    override fun setPickerConfig(pickerConfig: AttachmentPickerConfig?) {
        this.pickerConfig = pickerConfig ?: AttachmentPickerConfig()
    }

    override fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?) {
        this.appliedBindParams = appliedBindParams ?: AttachmentAppliedBindParams()
    }

    /**
     * The stub-required check comes first, so a stub model goes to the required-attachment flow
     * even if it would also count as a folder.
     */
    override fun onAttachmentClick(attachmentModel: AttachmentModel) {
        debounceClickHandler.handle {
            when {
                attachmentModel is AttachmentStubRequiredModel -> onStubRequiredClick(attachmentModel)
                attachmentModel.isFolder -> onFolderClick(attachmentModel)
                else -> onFileClick(attachmentModel)
            }
        }
    }

    open fun onFileClick(model: AttachmentModel) {
        showAttachmentViewer(model)
    }

    abstract fun onFolderClick(model: AttachmentModel)

    /**
     * Remembering the stub makes the next picker result go to addRequiredAttachment and caps
     * selection at one item via maxAttachCount; without edit rights only an error is shown.
     */
    open fun onStubRequiredClick(model: AttachmentStubRequiredModel) {
        if (model.canEdit) {
            pendingStubRequiredModel = model
            val addOptions = createAddOptions()
            showFilesPicker(addOptions)
        } else {
            mView?.showError(R.string.attachments_add_required_failed_denied_error)
        }
    }

    /**
     * Clearing the pending stub sends picker results down the general add path with the larger
     * selection limit.
     */
    override fun onBottomMenuClick() {
        pendingStubRequiredModel = null
        val addOptions = createAddOptions()
        showFilesPicker(addOptions)
    }

    /**
     * Only the latest model awaits confirmation; a second click before confirming replaces it.
     * Without a view, nothing is stored or shown.
     */
    override fun onCancelAttachmentUploadBtnClick(attachmentModel: AttachmentModel) {
        if (mView == null) return
        pendingCancelAddingConfirmationModel = attachmentModel
        mView?.showCancelAddingConfirmationDialog(
            message = resourceProvider.getString(
                R.string.attachments_cancel_adding_confirmation_message,
                attachmentModel.name
            )
        )
    }

    /**
     * The pending model is cleared before the request, so a repeated confirmation does nothing;
     * failures are only logged.
     */
    override fun onCancelAddingConfirmed() {
        val model = pendingCancelAddingConfirmationModel ?: return
        pendingCancelAddingConfirmationModel = null
        fullLifecycleDisposable.add(
            addAttachmentsUseCase.cancelAdding(model)
                .subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> { e -> Timber.e(e) })
        )
    }

    abstract fun showStub(view: VIEW, stubContent: StubViewContent)

    /**
     * Ids that are not AttachmentActionType return at once, and only VIEW_DETAILS opens anything;
     * the details screen gets the same allowed-action resolver and applied actions as the viewer.
     */
    override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
        val actions = AllowedActionResolver.FromActions(allowedActions)

        when (actionId as? AttachmentActionType ?: return) {
            AttachmentActionType.VIEW_DETAILS -> {
                mView?.showAttachmentDetails(
                    AttachmentDetailsArgs(
                        attachmentId = attachmentModel.id,
                        blObjectName = mFilter.catalogParams.blObjectName,
                        allowedActionResolver = actions,
                        appliedActions = detailsAppliedActions,
                        moveScreenIntentFactory = null,
                        deleteService = DefAttachmentDeleteService()
                    )
                )
            }

            else -> { }
        }
    }

    /**
     * The previous collector is cancelled first so only one picker's events are handled; passing
     * null just stops collection. Main.immediate runs the collector without an extra dispatch when
     * already on the main thread.
     */
    override fun bindFilesPicker(filesPicker: SbisFilesPicker?) {
        filesPickerJob?.cancel()
        filesPickerJob = mainScope.launch(Dispatchers.Main.immediate) {
            // Выбранные в пикере файлы добавляются к документу, отсканированные штрихкоды передаются подписчикам
            filesPicker?.events?.collect { event ->
                when (event) {
                    is SbisFilesPickerEvent.OnItemsSelected -> {
                        // The same selection is split by item type: local files and plain URIs,
                        // disk documents, and barcodes. Each add method returns early on its empty
                        // list. Emitting a barcode suspends until current collectors of barcodes
                        // receive it; with none, the value is dropped.
                        addAttachments(event.selectedItems.mapNotNull { (it as? SbisPickedItem.LocalFile)?.uri ?: (it as? SbisPickedItem.Uri)?.uri })
                        addDiskAttachments(event.selectedItems.mapNotNull { (it as? SbisPickedItem.DiskDocument)?.params })
                        event.selectedItems.filterIsInstance<SbisPickedItem.Barcode>().forEach { _barcodes.emit(it.value) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The demo-account check comes before the empty check, so demo users see the denial even for
     * an empty selection.
     */
    internal fun addAttachments(uriStringList: List<String>) {
        logAttachProcess(this, "addAttachments $uriStringList")

        if (isDemoAccount()) {
            mView?.showError(ru.gardetra.sbis.attachments.decl.R.string.attach_decl_adding_denied_on_demo)
            return
        }

        if (uriStringList.isEmpty()) return

        // With a pending required stub only the first URI is used; the property is re-read with an
        // elvis because a mutable property cannot be smart-cast.
        if (pendingStubRequiredModel != null) {
            addRequiredAttachment(pendingStubRequiredModel ?: return, uriStringList.firstOrNull() ?: return)
        } else {
            // Runs at once when document params exist, otherwise waits in
            // pendingAddAttachmentsCalls until setCatalogParams supplies DocumentParams.
            addAttachmentsOrSaveCall { catalogParams ->
                fullLifecycleDisposable.add(
                    addAttachmentsUseCase
                        .addAttachments(
                            catalogParams,
                            uriStringList,
                            appliedBindParams = appliedBindParams
                        )
                        .subscribe(Functions.EMPTY_ACTION, addAttachmentsConsumer(R.string.attachments_add_failed_unknown_error))
                )
            }
        }
    }

    /**
     * Builds the error handler shared by every add request: it logs the throwable and shows the
     * given message if a view is attached.
     */
    private fun addAttachmentsConsumer(@StringRes unknownErrorMessageId: Int) = Consumer<Throwable> { e ->
        Timber.e(e)
        mView?.showError(unknownErrorMessageId)
    }

    /**
     * Mirrors addAttachments for disk documents, with its own error message; with a pending stub
     * only the first document is attached.
     */
    internal fun addDiskAttachments(diskDocumentParamsList: List<DiskDocumentParams>) {
        if (isDemoAccount()) {
            mView?.showError(ru.gardetra.sbis.attachments.decl.R.string.attach_decl_adding_denied_on_demo)
            return
        }

        if (diskDocumentParamsList.isEmpty()) return

        if (pendingStubRequiredModel != null) {
            addRequiredAttachment(pendingStubRequiredModel ?: return, diskDocumentParamsList.firstOrNull() ?: return)
        } else {
            addAttachmentsOrSaveCall { catalogParams ->
                fullLifecycleDisposable.add(
                    addAttachmentsUseCase
                        .addAttachments(
                            catalogParams,
                            diskDocumentParamsList = diskDocumentParamsList,
                            appliedBindParams = appliedBindParams
                        )
                        .subscribe(Functions.EMPTY_ACTION, addAttachmentsConsumer(R.string.attachments_add_disk_failed_unknown_error))
                )
            }
        }
    }

    /**
     * The pending stub is cleared before anything else, so even when document params are missing
     * the next pick goes back to the general add path.
     */
    private fun addRequiredAttachment(stubRequiredModel: AttachmentStubRequiredModel, uri: String) {
        pendingStubRequiredModel = null
        // Throws in debug builds when the catalog is not a document; otherwise returns null and
        // the user sees the required-add error.
        val documentParams = this.safeRequireDocumentParams()

        if (documentParams == null) {
            mView?.showError(R.string.attachments_add_required_failed_unknown_error)
            return
        }

        fullLifecycleDisposable.add(
            addAttachmentsUseCase
                .addRequiredAttachment(documentParams, stubRequiredModel, uri, appliedBindParams)
                .subscribe(Functions.EMPTY_ACTION, addAttachmentsConsumer(R.string.attachments_add_required_failed_unknown_error))
        )
    }

    /**
     * Disk-document variant of the method above, with the same clearing and error rules.
     */
    private fun addRequiredAttachment(stubRequiredModel: AttachmentStubRequiredModel, diskDocumentParams: DiskDocumentParams) {
        pendingStubRequiredModel = null
        val documentParams = this.safeRequireDocumentParams()

        if (documentParams == null) {
            mView?.showError(R.string.attachments_add_required_failed_unknown_error)
            return
        }

        fullLifecycleDisposable.add(
            addAttachmentsUseCase
                .addRequiredAttachment(documentParams, stubRequiredModel, diskDocumentParams)
                .subscribe(Functions.EMPTY_ACTION, addAttachmentsConsumer(R.string.attachments_add_required_failed_unknown_error))
        )
    }

    /**
     * Options outside the configured allowed set are ignored silently; otherwise the picker opens
     * with just that option and a one-item limit.
     */
    override fun startAddRequiredAttachmentProcess(
        stubRequiredModel: AttachmentStubRequiredModel,
        option: MediaOption
    ) {
        if (pickerConfig.allowedOptions.contains(option)) {
            pendingStubRequiredModel = stubRequiredModel
            showFilesPicker(EnumSet.of(option))
        }
    }

    /**
     * Any of the four photo or video options adds one Gallery tab; clipboard, store or disk
     * options add one Files tab whose disk and clipboard controls follow the disk and clipboard
     * options; scanning adds a Scanner tab. Example: {PHOTO_FROM_GALERY, FILE_FROM_STORE} with
     * limit 25 gives Gallery in Multiple(25) mode plus Files with disk and clipboard hidden.
     */
    private fun createTabs(options: Set<MediaOption>, maxAttachCount: Int): Set<SbisFilesPickerTab> {
        return mutableSetOf<SbisFilesPickerTab>().apply {
            if (
                options.contains(MediaOption.MAKE_SNAPSHOT) ||
                options.contains(MediaOption.MAKE_VIDEO) ||
                options.contains(MediaOption.PHOTO_FROM_GALERY) ||
                options.contains(MediaOption.VIDEO_FROM_GALERY)
            ) {
                // A limit of 1 switches the gallery to single selection.
                val selectionMode = if (maxAttachCount == 1) GallerySelectionMode.Single()
                else GallerySelectionMode.Multiple(maxAttachCount)

                add(
                    SbisFilesPickerTab.Gallery(
                        selectionMode = selectionMode,
                        cameraType = pickerConfig.cameraType,
                        compressStrategy = pickerConfig.compressSettings
                    )
                )
            }
            if (options.contains(MediaOption.DOCUMENT_FROM_CLIPBOARD) ||
                options.contains(MediaOption.FILE_FROM_STORE) ||
                options.contains(MediaOption.DOCUMENT_FROM_DISK)) {
                val fromDisk = options.contains(MediaOption.DOCUMENT_FROM_DISK)
                val fromClipboard = options.contains(MediaOption.DOCUMENT_FROM_CLIPBOARD)
                add(
                    SbisFilesPickerTab.Files(
                        filesSelectionLimit = maxAttachCount,
                        isDiskBrowserVisible = fromDisk,
                        isDiskBrowserEditable = fromDisk,
                        isClipboardVisible = fromClipboard,
                        isSelectFolderButtonVisible = fromDisk,
                        isDiskFilterButtonsVisible = fromDisk
                    )
                )
            }
            if (options.contains(MediaOption.SCAN_DOCUMENT)) {
                add(SbisFilesPickerTab.Scanner())
            }
        }
    }

    /**
     * Passed to uploadEventHandler as the lookup for upload states; returns null when no
     * load-state item with that local UUID is in the list.
     */
    internal fun findAttachmentUploadStateVM(localUuid: UUID): AttachmentLoadStateVM? {
        return mDataList.find { it is AttachmentLoadStateVM && it.model.id.localUuid == localUuid } as? AttachmentLoadStateVM
    }

    /**
     * let returns Unit, which is never null, so the call is queued only when there are no document
     * params.
     */
    private fun addAttachmentsOrSaveCall(addAttachmentsCall: (DocumentParams) -> Unit) {
        safeRequireExistingDocumentParams()?.let(addAttachmentsCall) ?: pendingAddAttachmentsCalls.add(addAttachmentsCall)
    }

    /**
     * Queued add calls run only if the new params are DocumentParams, but the queue is cleared in
     * every case. The list source switches to the controller command and, once prepared, reloads
     * fully. Setting equal params does nothing.
     */
    override fun setCatalogParams(catalogParams: CatalogParams) {
        if (mFilter.catalogParams != catalogParams) {
            mFilter.catalogParams = catalogParams
            if (catalogParams is DocumentParams) pendingAddAttachmentsCalls.forEach { addCall -> addCall(catalogParams) }
            pendingAddAttachmentsCalls.clear()
            listCommand = controllerListCommand
            if (mPrepared) forceReloadDataList()
        }
    }

    override fun setAppliedFilterParams(params: AppliedFilterParams?) {
        mFilter.appliedFilterParams = params
    }

    /**
     * A missing current account counts as not demo.
     */
    private fun isDemoAccount(): Boolean {
        val currentAccount = loginInterface.getCurrentAccount()
        return currentAccount != null && currentAccount.isDemo
    }

    private fun safeRequireDocumentParams(): DocumentParams? {
        return (mFilter.catalogParams as? DocumentParams) ?: run {
            val e = IllegalStateException("CatalogParams is not DocumentParams")
            if (isDebug()) throw e
            Timber.e(e)
            null
        }
    }

    /**
     * Unlike safeRequireDocumentParams, this neither logs nor throws, because a missing document
     * here only means the call is queued.
     */
    private fun safeRequireExistingDocumentParams(): DocumentParams? {
        if (!mFilter.isCatalogParamsExists) return null
        return mFilter.catalogParams as? DocumentParams
    }

    /**
     * Matches by local ids and returns the first match, or -1 if none.
     */
    private fun indexOfAttachmentById(id: AttachmentId): Int {
        mDataList.forEachIndexed { index, vm -> if (vm.model.id.equalsByLocalIds(id)) return index }
        return -1
    }

    /**
     * The callback may fire on any thread; posting to the main looper keeps list handling on the
     * UI thread.
     */
    override fun getDataRefreshCallback(): DataRefreshedAttachmentViewModelDataSourceCallback =
        object : DataRefreshedAttachmentViewModelDataSourceCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                uiHandler.post { onRefreshCallback(param) }
            }
        }

    /**
     * Only events for the current catalog are handled: CatalogId must match the document id or
     * FolderId the folder's disk UUID (&& binds before ||). Example: params with CatalogId "X"
     * while DocumentParams has id "X" are handled. An event recognised as an error shows a stub;
     * any other goes to the base handling.
     */
    override fun onRefreshCallback(params: HashMap<String, String>?) {
        val paramsValue = params ?: return
        val paramCatalogId: String? = paramsValue["CatalogId"]
        val paramFolderId: String? = paramsValue["FolderId"]
        val catalogId = (mFilter.catalogParams as? DocumentParams)?.id?.toString()
        val folderId = (mFilter.catalogParams as? FolderParams)?.id?.diskUuid?.toString()
        if (paramCatalogId != null && paramCatalogId == catalogId || paramFolderId != null && paramFolderId == folderId) {
            val errorStub = refreshErrorHandler.handleAsStub(paramsValue)
            if (errorStub != null) {
                // These flags are cleared because showStubIfNeeded returns early while a newer
                // page or older-page progress is pending.
                this.mHasNewerPage = false
                this.mShowOlderProgress = false
                showStubIfNeeded(errorStub)
            } else {
                super.onRefreshCallback(paramsValue)
            }
        }
    }

    /**
     * The flag is inverted: refresh(false) reloads as pull-to-refresh, refresh(true) does not.
     */
    override fun refresh(onlyFromCache: Boolean) {
        updateDataList(!onlyFromCache)
    }

    /**
     * Without catalog params there is nothing to load, so the request is ignored.
     */
    override fun updateDataList(fromPullToRefresh: Boolean) {
        if (mFilter.isCatalogParamsExists) super.updateDataList(fromPullToRefresh)
    }

    private fun showAttachmentViewer(model: AttachmentModel) {
        mView?.showAttachmentsViewer(createAttachmentsViewerParams(model))
    }

    /**
     * The tab limit depends on whether a required stub is pending.
     */
    private fun showFilesPicker(addOptions: Set<MediaOption>) {
        mView?.showFilesPicker(createTabs(addOptions, maxAttachCount))
    }

    /**
     * After the base state is drawn, the list is pushed again with the current offset.
     */
    override fun displayViewState(view: VIEW) {
        super.displayViewState(view)
        view.updateDataList(dataList, mDataListOffset)
    }

    /**
     * The given list and message ids are ignored; the NO_FILES stub is non-overlapping, so
     * showStubIfNeeded shows it only over an empty list.
     */
    override fun showEmptyViewIfNeeded(
        view: VIEW,
        dataList: List<VM>?,
        errorMessageRes: Int,
        errorDetailsRes: Int
    ) {
        val stub = StubViewCase.NO_FILES
        val stubContent = ImageStubContent(stub.imageType, stub.messageRes, null)
        showStubIfNeeded(RefreshErrorStub(stubContent, false))
    }

    override val attachments: List<AttachmentVM>
        get() = dataList

    /**
     * 1 while a required stub is pending, so only one item can be picked for it; 25 otherwise.
     */
    private val maxAttachCount: Int
        get() = if (pendingStubRequiredModel != null) 1 else 25

    /**
     * The preview falls back from the preview URI to the original preview and then to the first of
     * the preview URIs, and may end up null.
     */
    private fun toAttachmentViewerArgs(attachmentModel: AttachmentModel): RegularAttachmentViewerArgs {
        val attachmentParams = RegularAttachmentParams(
            blObjectName = mFilter.catalogParams.blObjectName,
            attachmentId = attachmentModel.id,
            catalogParams = mFilter.catalogParams,
            type = attachmentModel.type
        )

        return RegularAttachmentViewerArgs(
            attachmentParams = attachmentParams,
            title = attachmentModel.nameWithExt(),
            allowedActionResolver = AllowedActionResolver.FromActions(allowedActions),
            detailsAppliedActions = detailsAppliedActions,
            previewUri = attachmentModel.previewUri() ?: attachmentModel.originalPreviewUri() ?: attachmentModel.previewUris()?.values?.firstOrNull(),
            isRequestAccessFeatureAvailable = isRequestAccessFeatureAvailable,
            flagsProvider = AttachmentFlagsProvider.ByAttachmentModel(attachmentModel)
        )
    }

    /**
     * Returns when there is no view, the presenter is not prepared, syncing or paging is in
     * progress, or the list is non-empty and the stub does not overlap. An overlapping stub first
     * empties the list and redraws it at offset 0, then is stored so later results are discarded.
     */
    private fun showStubIfNeeded(errorStub: RefreshErrorStub) {
        if (mView == null || !mPrepared || mShowSyncProcess || mShowOlderProgress || mHasNewerPage
            || !(dataList.isEmpty() || errorStub.isOverlappingContent)
        ) return
        if (!dataList.isEmpty() && errorStub.isOverlappingContent) {
            swapDataList(emptyList())
            mView?.updateDataList(dataList, 0)
        }
        this.errorStub = errorStub
        showStub(mView ?: return, errorStub.stubContent)
    }

    /**
     * Only the pending required stub is saved; the pending cancel confirmation and queued add
     * calls are not.
     */
    override val savedState: AttachmentListViewerSavedState
        get() = AttachmentListViewerSavedState(pendingStubRequiredModel)

    /**
     * Restores the pending stub so a picker result arriving after recreation still goes to the
     * required-attachment path.
     */
    override fun applySavedState(savedState: AttachmentListViewerSavedState) {
        logAttachProcess(this, "applySavedState - $savedState")
        pendingStubRequiredModel = savedState.pendingStubRequiredModel
    }

    /**
     * Создание аргументов для слайдера вложений.
     *
     * @param activeModel модель активного вложения (открытого в слайдере)
     * @return аргументы для отображения слайдера вложений
     */
    open fun createAttachmentsViewerParams(activeModel: AttachmentModel): ViewerSliderArgs {
        // Stub-required items are left out of the slider. The active item is found by local ids
        // and defaults to position 0 if absent. Example: list [stub, A, B] with B active gives
        // files [A, B] at position 1.
        val svlArgs = mDataList.mapNotNull { vm ->
            if (vm.model is AttachmentStubRequiredModel) null else toAttachmentViewerArgs(vm.model)
        }
        val activeModelArgs = toAttachmentViewerArgs(activeModel)
        val indexOfActive = svlArgs.indexOfFirst {
            it.attachmentParams.attachmentId.equalsByLocalIds(activeModelArgs.attachmentParams.attachmentId)
        }.takeIf { it != -1 } ?: 0

        return ViewerSliderArgs(
            arrayFiles = ArrayList(svlArgs),
            position = indexOfActive,
            thumbnailListDisplayArgs = ThumbnailListDisplayArgs(true)
        )
    }

    private val _barcodes: MutableSharedFlow<Barcode> = MutableSharedFlow()

    /**
     * Candidate options depend on having a camera, the disk factory and the scanner provider, and
     * are then intersected with the configured allowed options. Example: allowed {FILE_FROM_STORE,
     * SCAN_DOCUMENT} with no scanner provider gives {FILE_FROM_STORE}.
     */
    open fun createAddOptions(): Set<MediaOption> {
        val addOptions = mutableSetOf<MediaOption>().apply {
            add(MediaOption.PHOTO_FROM_GALERY)

            if (CameraService.Helper.numberOfCameras > 0) add(MediaOption.MAKE_SNAPSHOT)
            if (diskActivityIntentFactory != null) {
                add(MediaOption.DOCUMENT_FROM_CLIPBOARD)
            }
            add(MediaOption.FILE_FROM_STORE)
            if (diskActivityIntentFactory != null) {
                add(MediaOption.DOCUMENT_FROM_DISK)
            }
            if (scannerProvider != null) add(MediaOption.SCAN_DOCUMENT)
        }
            .intersect(pickerConfig.allowedOptions)

        return addOptions
    }

}
