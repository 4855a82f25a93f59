/*
 * Builds list modes. createViewMode passes the factory's dependencies into a new
 * AttachmentListViewMode, and createAdditionalMode picks a mode class by the runtime type of the
 * config. For mass operations, the operation list is rebuilt on each call from the caller-supplied
 * filler, with a move operation placed first when the builder holds a move service. A config of
 * any other type throws.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AttachmentListSelectFilesMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass.AttachmentListMassMoveOperation
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass.AttachmentListMassOperationsMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.move.AttachmentListMoveMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsBuilder
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Фабрика режимов списка вложений: режим отображения и дополнительные режимы по их конфигурациям.
 * Операции массового режима собирает [massOperationsBuilderFiller]; перемещение добавляется, когда
 * задан сервис перемещения.
 */
internal class AttachmentListModeFactoryImpl<PARAMS : AttachmentListParams>(
    private val openFolderMode: OpenFolderMode,
    private val moveService: AttachmentMoveService<PARAMS>?,
    private val deleteService: AttachmentDeleteService,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val router: AttachmentListRouter,
    private val viewerSliderComponentsFactory: ViewerSliderComponentsFactory<PARAMS>,
    private val appliedDetailsActionsProvider: (AttachmentModel) -> List<AttachmentDetailsAppliedAction>,
    private val massOperationsBuilderFiller: AttachmentListMassOperationsBuilder<PARAMS>.(PARAMS) -> Unit,
    private val resourceProvider: ResourceProvider
) : AttachmentListModeFactory<PARAMS> {

    /**
     * Creates a new view mode on every call; the dispatcher passed in is the one that mode reports
     * to.
     */
    override fun createViewMode(dispatcher: AttachmentListModeDispatcher<PARAMS>): AttachmentListViewMode<PARAMS> =
        AttachmentListViewMode(
            dispatcher,
            openFolderMode,
            moveService,
            deleteService,
            localActionFactory,
            actionPerformer,
            router,
            viewerSliderComponentsFactory,
            appliedDetailsActionsProvider
        )

    /**
     * Branches are matched by config type. For example, an AttachmentListMoveModeConfig yields a
     * move mode whose error text is resolved once here from resources. Any unrecognised config
     * throws IllegalArgumentException, which propagates to the caller.
     */
    override fun createAdditionalMode(
        params: PARAMS,
        dispatcher: AttachmentListModeDispatcher<PARAMS>,
        modeConfig: AttachmentListModeConfig
    ): AdditionalAttachmentListMode<PARAMS> = when (modeConfig) {
        is AttachmentListMassOperationsModeConfig -> AttachmentListMassOperationsMode(
            modeConfig,
            massOperations(params, dispatcher),
            dispatcher,
            router,
            resourceProvider
        )
        is AttachmentListSelectFilesModeConfig -> AttachmentListSelectFilesMode(modeConfig, dispatcher, router, resourceProvider)
        is AttachmentListMoveModeConfig -> AttachmentListMoveMode(
            modeConfig,
            dispatcher,
            router,
            resourceProvider.getString(R.string.attachments_move_error)
        )
        else -> throw IllegalArgumentException("Unknown attachment list mode config $modeConfig")
    }

    /**
     * Runs the filler on a fresh builder with the given params, then returns the optional move
     * operation followed by the builder's appliedOperations. For example, a move service plus two
     * applied operations gives the mass mode three operation buttons, and that mode adds cancel
     * after them.
     */
    private fun massOperations(params: PARAMS, dispatcher: AttachmentListModeDispatcher<PARAMS>) =
        AttachmentListMassOperationsBuilder<PARAMS>().run {
            massOperationsBuilderFiller(params)
            // Inside run, this is the builder, so this.moveService is the builder's property
            // (which the filler can set), not the factory's constructor field.
            listOfNotNull(this.moveService?.let { AttachmentListMassMoveOperation(dispatcher, it) }) + appliedOperations
        }
}
