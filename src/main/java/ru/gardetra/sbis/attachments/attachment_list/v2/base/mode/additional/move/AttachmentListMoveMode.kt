/*
 * Move mode lets the user browse folders and move the configured attachments into the folder
 * currently shown. The current target comes from onListParamsChanged, which also enables or
 * disables the confirm button. Only folders that can be a target are enabled and clickable, and
 * clicks on them are handed to the view mode. Confirm calls the move service in the mode's own
 * main scope: success runs onComplete and leaves the mode, while errors show a popup. close
 * cancels that scope, abandoning any move still running.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.move

import java.io.Closeable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design.toolbar.R as ToolbarR

/**
 * Режим перемещения: в списке можно переходить по папкам, кнопка "Переместить сюда" переносит
 * вложения [AttachmentListMoveModeConfig.attachmentsLocalIds] в открытую папку. Папки из
 * [AttachmentListMoveModeConfig.unselectableEntityIds] и сами перемещаемые папки целью быть не могут.
 */
internal class AttachmentListMoveMode<PARAMS : AttachmentListParams>(
    private val config: AttachmentListMoveModeConfig,
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val router: AttachmentListRouter,
    private val moveErrorText: String
) : AdditionalAttachmentListMode<PARAMS>, Closeable {

    /**
     * The list params last reported. Null until the first onListParamsChanged, and the source of
     * both the object name and the move target.
     */
    private var params: PARAMS? = null
    /**
     * Own scope on the main dispatcher; within this class it is cancelled only by close.
     */
    private val mainScope = MainScope()

    /**
     * Attaching is never offered while moving.
     */
    override val isAttachButtonUnavailable: StateFlow<Boolean> = trueFlow()

    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> = listFlow(
        SbisBottomButtonsView.BottomButtonParams(
            R.id.attachments_move_mode_confirm_btn,
            SbisMobileIcon.Icon.smi_moveToFolder,
            R.string.attachments_move_mode_confirm_btn
        ),
        SbisBottomButtonsView.cancelButtonParams()
    )

    override val isControlButtonsVisible: StateFlow<Boolean> = trueFlow()

    /**
     * replay = 1 keeps the last enabled state, so collectors that subscribe later still receive
     * it.
     */
    override val controlButtonEnabledState = MutableSharedFlow<ControlButtonEnabledState>(replay = 1)

    /**
     * Nothing is checked in this mode, so the counter is disabled.
     */
    override val checkCounterState: StateFlow<CheckCounterState> = stateFlow(CheckCounterState.Disabled)

    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
        // Confirm is enabled only when params exist and the shown entity is neither excluded nor
        // one of the moved attachments. For example, params whose entityId is in
        // unselectableEntityIds disable it.
        val isTargetAllowed = params != null && isTarget(params.entityId)
        controlButtonEnabledState.tryEmit(ControlButtonEnabledState(R.id.attachments_move_mode_confirm_btn, isTargetAllowed))
    }

    override fun onListChanged(attachments: List<AttachmentModel>) = Unit

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) = Unit

    /**
     * Only folders passing isTarget are enabled; files and excluded folders appear disabled.
     */
    override fun isAttachmentEnabled(model: AttachmentModel): Boolean = model.isFolder && isTarget(model.id.id)

    override fun isAttachmentClickable(model: AttachmentModel): Boolean = isAttachmentEnabled(model)

    override fun isAttachmentLongClickable(model: AttachmentModel): Boolean = false

    override fun isAttachmentSwipeable(model: AttachmentModel): Boolean = false

    override fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState = DisabledCheckState

    /** Папка открывается так же, как в режиме отображения. */
    override fun onAttachmentClick(model: AttachmentModel) {
        // Disabled items are ignored; enabled folders are opened by the view mode.
        if (isAttachmentEnabled(model)) modeDispatcher.viewMode.onAttachmentClick(model)
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean = false

    /**
     * Any id other than confirm or cancel is ignored.
     */
    override fun onControlButtonClick(id: Int) {
        when (id) {
            R.id.attachments_move_mode_confirm_btn -> move()
            ToolbarR.id.toolbar_cancel_button_id -> cancel()
        }
    }

    override fun onBackPressed(): Boolean {
        // When the config does not cancel on back, returning false leaves the back press for other
        // handlers.
        if (!config.cancelOnBackPress) return false
        cancel()
        return true
    }

    override fun close() {
        mainScope.cancel()
    }

    private fun move() {
        // params are captured before launching, so the target is the folder shown at click time.
        val params = params ?: run {
            safeThrow(IllegalStateException("Params is null"))
            return
        }
        mainScope.launch {
            // The service gets the object name, the moved ids and the target entityId, and returns
            // a list of errors; an empty list counts as success.
            val errors = config.moveService.move(params.blObjectName, config.attachmentsLocalIds, params.entityId)
            if (errors.isEmpty()) {
                config.onComplete?.invoke()
                // this@AttachmentListMoveMode is needed because inside launch, this is the
                // coroutine scope.
                modeDispatcher.deactivateMode(this@AttachmentListMoveMode)
            } else {
                // Shows the first non-blank error message, or the generic moveErrorText when every
                // message is blank.
                val message = errors.firstNotNullOfOrNull { it.errorMsg.takeIf(String::isNotBlank) } ?: moveErrorText
                router.showPopupNotification(message, SbisPopupNotificationStyle.ERROR)
            }
        }
    }

    private fun cancel() {
        config.onCancel?.invoke()
        // onCancel runs before the mode is removed.
        modeDispatcher.deactivateMode(this)
    }

    /**
     * Excludes both the configured ids and the moved attachments themselves, so a folder cannot be
     * moved into itself.
     */
    private fun isTarget(entityId: java.util.UUID): Boolean =
        entityId !in config.unselectableEntityIds && entityId !in config.attachmentsLocalIds
}
