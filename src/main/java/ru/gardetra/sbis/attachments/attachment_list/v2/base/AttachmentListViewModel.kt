/*
 * Ties the attachment list screen together. Assigning params resets the collection, notifies the
 * stub factory, the mode supervisor and the attacher, and loads list rights asynchronously. Full
 * item lists from the collection are fed back to the supervisor, and the supervisor's folder
 * navigation rewrites params, which closes the loop. Most UI state (buttons, counters, per-item
 * predicates) is read straight from the supervisor, and item events are forwarded to it. Upload
 * restart and cancel go to the attachment controller on the IO dispatcher.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListSupervisorMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParamsEditor
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView

/**
 * Компонент списка вложений: коллекция [collectionVM] по текущим параметрам, режимы списка,
 * добавление вложений через [attacher] и переходы через [router]. Живёт в хранилище экрана списка,
 * поэтому переживает пересоздание экрана.
 */
internal class AttachmentListViewModel<PARAMS : AttachmentListParams>(
    override val collectionVM: AttachmentCollectionViewModel<PARAMS, AttachmentModel>,
    private val collectionStubFactory: AttachmentCollectionStubFactory<PARAMS>,
    val router: AttachmentListRouterImpl,
    private val attacher: Attacher<PARAMS>,
    modeFactory: AttachmentListModeFactory<PARAMS>,
    private val paramsEditor: AttachmentListParamsEditor<PARAMS>,
    private val rightsTypeProvider: AttachmentListRightsTypeProvider<PARAMS>,
    private val attachmentController: DependencyProvider<AttachmentViewModelController>
) : ViewModel(), AttachmentListComponent<AttachmentModel, PARAMS> {

    /**
     * Holds the active view mode and the additional modes; it is built from modeFactory and
     * closed, together with its viewMode, in onCleared.
     */
    private val supervisor = AttachmentListSupervisorMode(modeFactory)
    /**
     * Keeps the dataChange subscription so that onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()
    /**
     * The rights request for the latest params. It is cancelled on each params change so that a
     * slower answer for older params cannot overwrite the rights for newer ones.
     */
    private var rightsJob: Job? = null

    /**
     * Null until params are first assigned, and no list is loaded before that.
     */
    override val paramsState = MutableStateFlow<PARAMS?>(null)

    /** Каждое присваивание заново загружает список и сбрасывает его состояние. */
    override var params: PARAMS?
        get() = paramsState.value
        set(value) = applyParams(value)

    /**
     * One extra buffer slot lets the non-suspending tryEmit in applyParams hand a reset to a
     * collector that is still busy. A further reset while that slot is full is not delivered.
     */
    override val onResetStateEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Each getter reads the supervisor's flow on every access, so it reflects that flow directly.
     */
    override val currentFolderTitleState: StateFlow<String?> get() = supervisor.currentFolderTitleState
    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> get() = supervisor.controlButtons
    override val isControlButtonsVisible: StateFlow<Boolean> get() = supervisor.isControlButtonsVisible
    override val controlButtonEnabledState: Flow<ControlButtonEnabledState> get() = supervisor.controlButtonEnabledState
    override val checkCounterState: StateFlow<CheckCounterState> get() = supervisor.checkCounterState
    override val attachmentClickable: StateFlow<(AttachmentModel) -> Boolean> get() = supervisor.attachmentClickable
    override val attachmentEnabled: StateFlow<(AttachmentModel) -> Boolean> get() = supervisor.attachmentEnabled
    override val attachmentLongClickable: StateFlow<(AttachmentModel) -> Boolean> get() = supervisor.attachmentLongClickable
    override val attachmentSwipeable: StateFlow<(AttachmentModel) -> Boolean> get() = supervisor.attachmentSwipeable
    override val attachmentCheckState: StateFlow<(AttachmentModel) -> AttachmentCheckState> get() = supervisor.attachmentCheckState

    /**
     * Inverse of the supervisor's flag, shared eagerly in viewModelScope. The initial value is
     * taken from the flag's current value, so isCanAttach is already correct before the first
     * mapped value arrives.
     */
    private val canAttach: StateFlow<Boolean> = supervisor.isAttachButtonUnavailable
        .map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, !supervisor.isAttachButtonUnavailable.value)

    init {
        // The stub's retry action reloads the collection.
        collectionStubFactory.setRefreshListAction(collectionVM::refresh)
        // Only Update changes carry the full item list, which the supervisor uses to refresh mode
        // state; other change kinds are ignored here.
        disposables.add(
            collectionVM.dataChange.subscribe { change ->
                if (change is DataChange.Update) supervisor.onListChanged(change.allItems)
            }
        )
        // Открытие папки или возврат из неё меняет параметры списка.
        supervisor.newFolder.onEach { folder ->
            val current = params ?: return@onEach
            // The assignment goes through applyParams, so entering a folder reloads the list and
            // resets its state. While params are still null, folder events are ignored.
            params = paramsEditor.withFolder(current, folder)
        }.launchIn(viewModelScope)
    }

    /**
     * Order matters: the new params are published first, then every listener is told, then the
     * reset event is sent and the old rights request is cancelled. Null params stop there, so
     * nothing is reloaded and no rights are requested.
     */
    private fun applyParams(value: PARAMS?) {
        paramsState.value = value
        collectionStubFactory.onListParamsChanged(value)
        supervisor.onListParamsChanged(value)
        attacher.onListParamsChanged(value)
        onResetStateEvent.tryEmit(Unit)
        rightsJob?.cancel()
        if (value == null) return
        collectionVM.reset(value)
        rightsJob = viewModelScope.launch {
            // A failed rights lookup is reported through safeThrow and treated as EMPTY, the
            // strictest rights, so the stub factory and the modes still receive a value.
            val rightsType = try {
                rightsTypeProvider.getRightsType(value)
            } catch (e: Exception) {
                safeThrow(e)
                AttachmentListRightsType.EMPTY
            }
            collectionStubFactory.onListRightsTypeChanged(rightsType)
            supervisor.onListRightsTypeChanged(rightsType)
        }
    }

    override fun activateMode(modeConfig: AttachmentListModeConfig) = supervisor.activateMode(modeConfig)

    override fun isCanAttach(): StateFlow<Boolean> = canAttach

    override fun startAttachProcess() = attacher.startAttachProcess()

    override fun onBackPressed(): Boolean = supervisor.onBackPressed()

    override fun onAttachmentClick(model: AttachmentModel) = supervisor.onAttachmentClick(model)

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean = supervisor.onAttachmentLongClick(model)

    override fun onControlButtonClick(id: Int) = supervisor.onControlButtonClick(id)

    override fun onCurrentFolderClicked() = supervisor.onCurrentFolderClicked()

    /** Пункты свайп-меню обрабатывает режим отображения. */
    override fun onSwipeItemClick(model: AttachmentModel, swipeItemType: AttachmentSwipeItemType) =
        supervisor.viewMode.onSwipeItemClick(model, swipeItemType)

    override fun onRefresh() = collectionVM.refresh()

    override fun onUploadFileRestartBtnClick(model: AttachmentModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // restartBind runs off the main thread; a failure is reported and does not propagate
            // out of the coroutine.
            runCatching { attachmentController.get().restartBind(model.id.id) }.onFailure { safeThrow(it) }
        }
    }

    /** Закрытие загружаемого файла отменяет его загрузку удалением вложения. */
    override fun onUploadFileCloseBtnClick(model: AttachmentModel) {
        // blObjectName is read on the calling thread before switching to IO, so it is the value at
        // click time and may be null when there are no params.
        val blObjectName = params?.blObjectName
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { attachmentController.get().delete(blObjectName, arrayListOf(model.id.id), null) }
                .onFailure { safeThrow(it) }
        }
    }

    /**
     * Disposes the dataChange subscription, then closes the supervisor and its view mode.
     * Coroutines in viewModelScope are cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        disposables.dispose()
        supervisor.close()
        supervisor.viewMode.close()
        super.onCleared()
    }
}
