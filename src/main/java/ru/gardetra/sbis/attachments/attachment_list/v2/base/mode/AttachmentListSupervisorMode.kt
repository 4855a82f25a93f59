/*
 * Keeps a stack of additional attachment-list modes on top of one view mode that is always there,
 * and exposes the top of the stack as the single active mode for the UI. Incoming params, rights
 * type and attachment list are cached and forwarded to every mode, so a mode activated later
 * starts with the latest values. The shared state is currentMode: the button flows follow it
 * through flatMapLatest, and a collector started in init republishes the per-attachment check
 * functions whenever it changes. activateMode requires onListParamsChanged with non-null params
 * first; close closes the stacked modes and cancels mainScope.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import java.io.Closeable
import kotlin.reflect.KClass

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.base.flatMapLatest
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView

/**
 * Диспатчер режимов списка аттачментов.
 *
 * @property modeFactory Фабрика режимов для списка аттачментов. Используется для
 * создания режимов при активации.
 */
internal class AttachmentListSupervisorMode<PARAMS : AttachmentListParams>(
    private val modeFactory: AttachmentListModeFactory<PARAMS>,
) : AttachmentListModeDispatcher<PARAMS>, AttachmentListMode<PARAMS>, CurrentFolderViewModel, AttachmentStateProvider, Closeable {

    /** Текущие переданные параметры списка. */
    private var params: PARAMS? = null

    /** Главный скоуп для списка аттачментов. */
    private val mainScope = MainScope()

    /** Режим отображения списка. */
    override val viewMode: AttachmentListViewMode<PARAMS> = modeFactory.createViewMode(this)

    /** Текущий активный режим для списка аттачментов. */
    private val currentMode: MutableStateFlow<AttachmentListMode<PARAMS>> = MutableStateFlow(viewMode)

    /** Стэк дополнительных режимов. */
    private val additionalModesStack = ArrayDeque<AdditionalAttachmentListMode<PARAMS>>()

    /**
     * The folder flow and the title state always come from viewMode, whichever additional mode is
     * on top.
     */
    val newFolder: Flow<AttachmentListFolder?>
        get() = viewMode.newFolder

    override val currentFolderTitleState: MutableStateFlow<String?>
        get() = viewMode.currentFolderTitleState

    /**
     * Each of these StateFlows switches to the matching flow of the mode currentMode holds, and
     * resubscribes when the top of the stack changes; the project helper is given mainScope, so
     * collection lasts until close cancels it.
     */
    override val isAttachButtonUnavailable: StateFlow<Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::isAttachButtonUnavailable)

    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::controlButtons)

    override val isControlButtonsVisible: StateFlow<Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::isControlButtonsVisible)

    /**
     * Unlike its neighbours, this uses the coroutines-library flatMapLatest and stays a cold Flow,
     * so each collector subscribes on its own and nothing runs in mainScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val controlButtonEnabledState: Flow<ControlButtonEnabledState> =
        currentMode.flatMapLatest { mode -> mode.controlButtonEnabledState }

    override val checkCounterState: StateFlow<CheckCounterState> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::checkCounterState)

    /** Текущие флоу по проверкам на разрешение действий над аттачментом. */
    override val attachmentEnabled: MutableStateFlow<(AttachmentModel) -> Boolean> =
        MutableStateFlow(currentMode.value::isAttachmentEnabled)
    /**
     * All five start from the functions of currentMode's initial value, viewMode, so they hold a
     * value before the init collector first runs.
     */
    override val attachmentClickable: MutableStateFlow<(AttachmentModel) -> Boolean> =
        MutableStateFlow(currentMode.value::isAttachmentClickable)
    override val attachmentLongClickable: MutableStateFlow<(AttachmentModel) -> Boolean> =
        MutableStateFlow(currentMode.value::isAttachmentLongClickable)
    override val attachmentSwipeable: MutableStateFlow<(AttachmentModel) -> Boolean> =
        MutableStateFlow(currentMode.value::isAttachmentSwipeable)
    override val attachmentCheckState: MutableStateFlow<(AttachmentModel) -> AttachmentCheckState> =
        MutableStateFlow(currentMode.value::getAttachmentCheckState)

    /** Переданный тип прав на управление аттачментами в списке. */
    private var rightsType: AttachmentListRightsType = AttachmentListRightsType.EMPTY

    /** Последний полученный список аттачментов. */
    private var attachments: List<AttachmentModel> = emptyList()

    init {
        // On every currentMode change, each function flow is pointed at the new mode's bound
        // reference; because MutableStateFlow skips equal values, assigning the same mode again
        // emits nothing here.
        currentMode.onEach { mode ->
            attachmentEnabled.value = mode::isAttachmentEnabled
            attachmentClickable.value = mode::isAttachmentClickable
            attachmentLongClickable.value = mode::isAttachmentLongClickable
            attachmentSwipeable.value = mode::isAttachmentSwipeable
            attachmentCheckState.value = mode::getAttachmentCheckState
        }.launchIn(mainScope)
    }

    /**
     * Создает новый дополнительный режим по переданной конфигурации.
     *
     * @param params Параметры списка.
     * @param modeConfig Конфигурация режима.
     */
    private fun createAdditionalMode(
        params: PARAMS,
        modeConfig: AttachmentListModeConfig
    ): AdditionalAttachmentListMode<PARAMS> =
        modeFactory.createAdditionalMode(params, this, modeConfig).apply {
            // Replays the cached state so a freshly created mode sees the same params, rights and
            // list as the modes already active, instead of waiting for the next change.
            onListParamsChanged(params)
            onListRightsTypeChanged(rightsType)
            onListChanged(attachments)
        }

    /**
     * Вызывает [action] для каждого режима из стэка дополнительных режимов.
     *
     * @param action Действие с режимом.
     */
    private fun forByAdditionalModesStack(action: (AdditionalAttachmentListMode<PARAMS>) -> Unit) {
        // Walks the stack from top to bottom, so the most recently activated mode gets the action
        // first.
        additionalModesStack.reversed().forEach(action)
    }

    /** Обновляет текущий режим работы на актуальный после изменения стэка дополнительных режимов. */
    private fun onLastAdditionalModeChanged() {
        // The last pushed mode wins; an empty stack falls back to viewMode.
        currentMode.value = additionalModesStack.lastOrNull() ?: viewMode
    }

    /** Выполняет [action] для всех дополнительных режимов и для режима отображения. */
    private fun processByAllModes(action: AttachmentListMode<PARAMS>.() -> Unit) {
        // Additional modes are handled top-down, and viewMode always runs last.
        additionalModesStack.reversed().forEach { it.action() }
        viewMode.action()
    }

    override fun activateMode(modeConfig: AttachmentListModeConfig) {
        // Without params a new mode could not be primed, so safeThrow is called and the method
        // returns without touching the stack.
        val params = params ?: run {
            safeThrow(IllegalStateException("Params is null"))
            return
        }
        val newMode = createAdditionalMode(params, modeConfig)
        additionalModesStack.addLast(newMode)
        onLastAdditionalModeChanged()
    }

    override fun deactivateMode(mode: AdditionalAttachmentListMode<PARAMS>) {
        // Checked before removal, because afterwards lastOrNull would already be the next mode.
        // Example: with stack [A, B], deactivating B makes A current; deactivating A leaves B on
        // top and currentMode unchanged.
        val isCurrentMode = additionalModesStack.lastOrNull() == mode
        val isRemoved = additionalModesStack.remove(mode)
        if (isRemoved) {
            // Only modes that implement Closeable are actually closed, via the private extension
            // below.
            mode.close()
            if (isCurrentMode) {
                onLastAdditionalModeChanged()
            }
        } else {
            // A mode not found in the stack is neither closed nor able to change currentMode.
            safeThrow(IllegalStateException("Mode $mode not found in stack"))
        }
    }

    /**
     * Folder clicks always go to viewMode, even while an additional mode is on top.
     */
    override fun onCurrentFolderClicked() {
        viewMode.onCurrentFolderClicked()
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        // Clicks, long clicks and control buttons go only to the mode currently on top.
        currentMode.value.onAttachmentClick(model)
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        return currentMode.value.onAttachmentLongClick(model)
    }

    override fun onControlButtonClick(id: Int) {
        currentMode.value.onControlButtonClick(id)
    }

    override fun onBackPressed(): Boolean {
        // Back goes to the top additional mode only; if it returns false or the stack is empty,
        // viewMode decides. Lower stacked modes are not asked.
        val result = additionalModesStack.lastOrNull()?.onBackPressed() ?: false
        return if (!result) viewMode.onBackPressed() else true
    }

    override fun replaceMode(modeConfig: AttachmentListModeConfig) {
        // The top mode is closed and currentMode is recomputed, so it never points to a closed
        // mode. The activateMode call that follows sets currentMode again. On an empty stack this
        // only activates the new mode.
        additionalModesStack.removeLastOrNull()?.close()
        onLastAdditionalModeChanged()
        activateMode(modeConfig)
    }

    override fun onListParamsChanged(params: PARAMS?) {
        // Cached for activateMode; setting null here makes later activateMode calls stop at the
        // null check.
        this.params = params
        processByAllModes { onListParamsChanged(params) }
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        this.rightsType = rightsType
        processByAllModes { onListRightsTypeChanged(rightsType) }
    }

    override fun onListChanged(attachments: List<AttachmentModel>) {
        this.attachments = attachments
        processByAllModes { onListChanged(attachments) }
    }

    override fun <T : AdditionalAttachmentListMode<*>> isModeActive(modeClass: KClass<T>): Boolean {
        // Matches the exact runtime class, so a subclass of modeClass does not count, and any
        // position in the stack does, not just the top.
        return additionalModesStack.any { it::class == modeClass }
    }

    /**
     * These synchronous checks read currentMode at the moment of the call, giving the same answer
     * as the function flows it publishes.
     */
    override fun isAttachmentEnabled(model: AttachmentModel): Boolean =
        currentMode.value.isAttachmentEnabled(model)

    override fun isAttachmentClickable(model: AttachmentModel): Boolean =
        currentMode.value.isAttachmentClickable(model)

    override fun isAttachmentLongClickable(model: AttachmentModel): Boolean =
        currentMode.value.isAttachmentLongClickable(model)

    override fun isAttachmentSwipeable(model: AttachmentModel): Boolean =
        currentMode.value.isAttachmentSwipeable(model)

    override fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState =
        currentMode.value.getAttachmentCheckState(model)

    /** Закрывает режим, если он поддерживает закрытие. */
    private fun AdditionalAttachmentListMode<*>.close() {
        (this as? Closeable)?.close()
    }

    /**
     * Stacked modes are closed bottom-up, but the stack is not cleared and viewMode is not closed;
     * cancelling mainScope stops the init collector and the flows shared in it.
     */
    override fun close() {
        additionalModesStack.forEach { it.close() }
        mainScope.cancel()
    }
}
