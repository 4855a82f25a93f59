/*
 * Mass-operations mode built on the shared checked-files base. Each operation becomes a bottom
 * button that starts disabled, followed by cancel. Buttons are recomputed from the checked set
 * whenever a check changes or an operation reports completion. A button click runs its operation
 * on a snapshot of the checked models in the mode's main scope. Back press and cancel both leave
 * the mode.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.BaseAttachmentListCheckedFilesMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.toolbar.R as ToolbarR

/**
 * Режим массовых операций: вложения отмечаются нажатием, кнопки внизу списка выполняют
 * [operations] над отмеченными. Вложение, на котором режим включён, отмечено сразу.
 */
internal class AttachmentListMassOperationsMode<PARAMS : AttachmentListParams>(
    config: AttachmentListMassOperationsModeConfig,
    private val operations: List<AttachmentListMassOperation<PARAMS>>,
    modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    router: AttachmentListRouter,
    resourceProvider: ResourceProvider
) : BaseAttachmentListCheckedFilesMode<PARAMS>(
    modeDispatcher,
    isHierarchical = true,
    router = router,
    resourceProvider = resourceProvider
) {

    /**
     * The button list is fixed at construction; later only each button's enabled state changes,
     * through updateButtonEnabledState.
     */
    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> =
        MutableStateFlow(
            operations.map { operation ->
                SbisBottomButtonsView.BottomButtonParams(operation.id, operation.icon, operation.text, isEnabled = false)
            } + SbisBottomButtonsView.cancelButtonParams()
        )

    init {
        // After an operation completes, the checked items it reports as gone are unchecked.
        operations.forEach { operation ->
            mainScope.launch {
                // One collector per operation, alive as long as mainScope. Because completion can
                // shrink the checked set, the counter and the buttons are recomputed after the
                // cleanup.
                operation.completionEvent.collect { isNonexistent ->
                    clearNonexistent(isNonexistent)
                    checkCounterState.value = counterState
                    updateButtonsState()
                }
            }
        }
        // Applied last, once the operations and their collectors are set up, for the model the
        // mode was opened on.
        changeCheckState(config.initialModel)
    }

    /**
     * Any check change can alter which operations apply, so every button is recomputed; the
     * arguments are not needed for that.
     */
    override fun onCheckStateChanged(attachmentModel: AttachmentModel, isChecked: Boolean) {
        updateButtonsState()
    }

    override fun onControlButtonClick(id: Int) {
        if (id == ToolbarR.id.toolbar_cancel_button_id) {
            deactivateMode()
            return
        }
        // An unknown button id is reported through safeThrow and the click is ignored.
        val operation = operations.firstOrNull { it.id == id } ?: run {
            safeThrow(IllegalStateException("Unknown mass operation button $id"))
            return
        }
        val params = params ?: run {
            safeThrow(IllegalStateException("Params is null"))
            return
        }
        // Takes a snapshot so the operation works on the set as it was at click time, even if
        // checks change while it runs.
        val models = checkedAttachments.toList()
        mainScope.launch { operation.execute(params, models) }
    }

    override fun onBackPressed(): Boolean {
        deactivateMode()
        return true
    }

    /** Кнопка операции доступна, когда отмечено хоть что-то и операция разрешена всем отмеченным. */
    private fun updateButtonsState() {
        // Example: with two checked items, an operation that allows only one of them stays
        // disabled; with nothing checked, every operation button is disabled.
        operations.forEach { operation ->
            updateButtonEnabledState(
                operation.id,
                checkedAttachments.isNotEmpty() && checkedAttachments.all(operation::isAllowed)
            )
        }
    }
}
