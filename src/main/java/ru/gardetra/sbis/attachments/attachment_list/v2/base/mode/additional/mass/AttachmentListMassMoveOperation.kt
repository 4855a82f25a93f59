/*
 * Starts a mass move of the selected attachments by switching the list into move mode, shown only
 * for models whose own action check allows Move. It hands the selected ids, the current entity as
 * a target that cannot be chosen, and the move service to the mode dispatcher.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Операция массового перемещения файлов.
 */
internal data class AttachmentListMassMoveOperation<PARAMS : AttachmentListParams>(
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val moveService: AttachmentMoveService<PARAMS>
) : AttachmentListMassOperation<PARAMS> {

    /**
     * The id, icon and text are fixed resources, so every instance looks the same in the
     * operations panel.
     */
    override val id: Int = R.id.attachments_mass_operations_mode_move_btn

    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_moveToFolder

    override val text: Int = R.string.attachments_mass_operations_mode_move_btn

    /**
     * Exposed read-only; a MutableSharedFlow with default settings replays nothing, so collectors
     * see only later emissions.
     */
    override val completionEvent: Flow<(AttachmentModel) -> Boolean> = MutableSharedFlow()

    /**
     * Permission is decided per model by its own action list.
     */
    override fun isAllowed(model: AttachmentModel): Boolean = model.checkAction(AttachmentActionType.Move)

    /**
     * Id order follows the models list; an empty list still replaces the mode.
     */
    override suspend fun execute(
        params: PARAMS,
        models: List<AttachmentModel>
    ) {
        // Nothing is moved here. The current mode is replaced with move mode, which receives the
        // ids of the given models; the current entity cannot be chosen as the target.
        modeDispatcher.replaceMode(
            AttachmentListMoveModeConfig(
                attachmentsLocalIds = models.map { it.id.id },
                unselectableEntityIds = listOf(params.entityId),
                moveService = moveService
            )
        )
    }
}
