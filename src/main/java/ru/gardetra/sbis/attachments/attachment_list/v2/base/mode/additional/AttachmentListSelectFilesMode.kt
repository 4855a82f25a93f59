/*
 * Runs file picking on top of the base checked-files mode, with behaviour set by the config's
 * handler variant. With the Default handler it shows confirm and cancel buttons and a counter of
 * checked items, and it hands the checked files over on confirm. With the Applied handler it hides
 * the buttons, disables the counter and reports each check change at once. Files listed in the
 * config start out checked. Folders cannot be checked but can be opened through the view mode.
 * Each checked file shows its 1-based position in the selection.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.falseFlow
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.toolbar.R as ToolbarR

/**
 * Режим выбора файлов.
 **/
internal class AttachmentListSelectFilesMode<PARAMS : AttachmentListParams>(
    private val config: AttachmentListSelectFilesModeConfig,
    modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    router: AttachmentListRouter,
    resourceProvider: ResourceProvider
) : BaseAttachmentListCheckedFilesMode<PARAMS>(
    modeDispatcher,
    maxCheckedAttachments = config.maxSelectionFiles,
    isHierarchical = config.isHierarchical,
    router = router,
    resourceProvider = resourceProvider
) {

    /**
     * Null unless the config holds the Default handler, so calls through it become no-ops for the
     * Applied variant.
     */
    private val AttachmentListSelectFilesModeConfig.defaultHandler: AttachmentListSelectFilesModeConfig.Handler.Default?
        get() = handler as? AttachmentListSelectFilesModeConfig.Handler.Default

    /**
     * Null unless the config holds the Applied handler, the mirror of defaultHandler.
     */
    private val AttachmentListSelectFilesModeConfig.appliedHandler: AttachmentListSelectFilesModeConfig.Handler.Applied?
        get() = handler as? AttachmentListSelectFilesModeConfig.Handler.Applied

    /**
     * Seeded from counterState when the mode is built and set again once the init block has added
     * the selected files; counterState reads config.handler, so the Applied handler always gets
     * Disabled here.
     */
    override val checkCounterState = MutableStateFlow(counterState)

    /**
     * Runs after the base class is built, so checkedAttachments already exists when the preset
     * files are added to it.
     */
    init {
        // Инициализация файлами, которые были помечены как выбранные
        checkedAttachments += config.selectedFiles
        checkCounterState.value = counterState
    }

    /**
     * The when has no else branch, so it covers both handler variants. For example, with Default
     * and two checked items this gives Enabled(2).
     */
    override val counterState: CheckCounterState
        get() = when (config.handler) {
            is AttachmentListSelectFilesModeConfig.Handler.Default -> CheckCounterState.Enabled(checkedAttachments.size)
            is AttachmentListSelectFilesModeConfig.Handler.Applied -> CheckCounterState.Disabled
        }

    /**
     * Fixed when the mode is built. The confirm button starts disabled and only updateButtonState
     * turns it on after a check change. Applied gets no buttons at all.
     */
    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> =
        when (config.handler) {
            is AttachmentListSelectFilesModeConfig.Handler.Default -> listFlow(
                SbisBottomButtonsView.BottomButtonParams(
                    id = R.id.attachments_selection_files_mode_confirm_btn,
                    icon = SbisMobileIcon.Icon.smi_ok,
                    titleRes = R.string.attachments_selection_files_mode_confirm_btn,
                    isEnabled = false
                ),
                SbisBottomButtonsView.cancelButtonParams()
            )
            is AttachmentListSelectFilesModeConfig.Handler.Applied -> listFlow()
        }

    /**
     * Visible only for the Default handler, matching the buttons built above.
     */
    override val isControlButtonsVisible = if (config.handler is AttachmentListSelectFilesModeConfig.Handler.Default) trueFlow() else falseFlow()

    /**
     * Folders defer to the base rule. A file counts as enabled only when its state is
     * AttachmentState.Default and it is not flagged as malware.
     */
    override fun isAttachmentEnabled(model: AttachmentModel): Boolean {
        return when {
            // Не нужно проверять блокировку каталогов
            model.isFolder -> super.isAttachmentEnabled(model)
            else -> model.state.let { state -> state is AttachmentState.Default && !state.isMalware }
        }
    }

    /**
     * A folder click goes to the dispatcher's view mode so the user can move into the folder.
     * Files keep the base handling.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        when {
            // Можно перейти во внутрь каталога в режиме выбора файлов
            model.isFolder -> modeDispatcher.viewMode.onAttachmentClick(model)
            else -> super.onAttachmentClick(model)
        }
    }

    /**
     * Folders always get a fixed disabled state. Files get a number that tracks their place in
     * checkedAttachments.
     */
    override fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState {
        return when {
            // У папки нельзя изменить выбор
            model.isFolder -> DisabledCheckState
            // У файла нужно указать его порядковый номер выбранности
            else -> {
                // Gives 0 when the model is not checked, because indexOfFirst returns -1.
                val counter = model.asCounter()
                val checkState = checkStateChangedEvent
                    .transform { emit(model.asCounter()) }
                CounterCheckState(counter, checkState)
            }
        }
    }

    /**
     * Matches with same() instead of equals. For example, the third checked item has index 2 and
     * gets 3.
     */
    fun AttachmentModel.asCounter() = checkedAttachments.indexOfFirst { model ->
        same(this, model)
    } + 1

    override fun onControlButtonClick(id: Int) {
        when (id) {
            // Folders are dropped before the handler is called, so onConfirm only ever receives
            // files.
            R.id.attachments_selection_files_mode_confirm_btn -> {
                // Добавляем только файлы. Каталоги добавлять не нужно
                val files = checkedAttachments.filterNot { model -> model.isFolder }
                // safeThrow gets a message with the total checked count, which also includes
                // folders.
                if (files.isEmpty()) {
                    safeThrow(IllegalStateException("Selected files not found. Selected attachments count - ${checkedAttachments.size}"))
                }
                // Only the Default handler's onConfirm is called, then the mode is closed.
                config.defaultHandler?.onConfirm?.invoke(files)
                deactivateMode()
            }
            ToolbarR.id.toolbar_cancel_button_id -> cancel()
        }
    }

    /**
     * The Applied handler hears about the change first, then the confirm button state is
     * refreshed.
     */
    override fun onCheckStateChanged(attachmentModel: AttachmentModel, isChecked: Boolean) {
        sendChangedListIfNeed(attachmentModel, isChecked)
        updateButtonState()
    }

    /**
     * Notifies the Default handler, if present, and then leaves the mode.
     */
    private fun cancel() {
        config.defaultHandler?.onCancel?.invoke()
        deactivateMode()
    }

    private fun sendChangedListIfNeed(attachmentModel: AttachmentModel, isChecked: Boolean) {
        config.appliedHandler?.onCheckStateChanged?.invoke(attachmentModel, isChecked)
    }

    /**
     * The button is enabled whenever anything is checked, folders included.
     */
    private fun updateButtonState() {
        updateButtonEnabledState(
            id = R.id.attachments_selection_files_mode_confirm_btn,
            newButtonEnabledState = checkedAttachments.isNotEmpty()
        )
    }

}
