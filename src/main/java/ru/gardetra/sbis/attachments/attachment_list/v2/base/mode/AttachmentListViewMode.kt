/*
 * Handles user input on the attachment list in its plain viewing mode. Clicks, long clicks,
 * swipe-menu items and back presses become folder changes, screen openings, actions, or switches
 * to other modes through modeDispatcher. The current params and attachment list are pushed in
 * through onListParamsChanged and onListChanged, and later handlers read them. Handlers that need
 * params report through safeThrow and stop when none have arrived yet. Folder changes are emitted
 * on newFolder from coroutines in a main scope that close cancels, while selection, checks and
 * control buttons stay switched off.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import java.io.Closeable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.CopyUrlAttachmentAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass.AttachmentListMassOperationsMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.falseFlow
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.file.isKnowledge
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType.COPY_URL
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType.DELETE
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType.DOWNLOAD
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType.MORE
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType.MOVE
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType.RENAME
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource

/**
 * View-режим списка вложений.
 */
@Suppress("LeakingThis")
class AttachmentListViewMode<PARAMS : AttachmentListParams>(
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val openFolderMode: OpenFolderMode,
    private val moveService: AttachmentMoveService<PARAMS>?,
    private val deleteService: AttachmentDeleteService,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val router: AttachmentListRouter,
    private val viewerSliderComponentsFactory: ViewerSliderComponentsFactory<PARAMS>,
    private val appliedDetailsActionsProvider: (AttachmentModel) -> List<AttachmentDetailsAppliedAction>,
) : Closeable,
    AttachmentListMode<PARAMS>,
    CurrentFolderViewModel,
    AttachmentSwipeItemClickHandler {

    /**
     * Last value passed to onListParamsChanged. It is null before the first call or when null was
     * passed, and every handler that reads it checks for that case.
     */
    private var params: PARAMS? = null
    /**
     * Emissions to newFolder are launched here because emit is a suspend call. Once close cancels
     * this scope, launches made from it no longer run.
     */
    private val mainScope = MainScope()
    /**
     * Latest list from onListChanged. It is read only to build the viewer slider collection, so
     * folders in it are filtered out there.
     */
    private var attachments: List<AttachmentModel> = emptyList()

    /**
     * Событие для перехода в новую папку.
     * Может быть произведено нажатием на папку (через [onAttachmentClick]),
     * нажатием на заголовок текущей папки (через [onCurrentFolderClicked]) и кнопкой назад (через [onBackPressed]).
     */
    val newFolder = MutableSharedFlow<AttachmentListFolder?>(extraBufferCapacity = 1)

    /**
     * Mirrors params.folder.title. It stays null while there are no params or the params carry no
     * folder.
     */
    override val currentFolderTitleState = MutableStateFlow<String?>(null)

    override fun isAttachmentClickable(model: AttachmentModel): Boolean = true

    override fun isAttachmentLongClickable(model: AttachmentModel): Boolean = true

    override fun isAttachmentSwipeable(model: AttachmentModel): Boolean = true

    override val isAttachButtonUnavailable = falseFlow()

    /**
     * This mode shows no bottom control buttons and no check counter. Selection belongs to the
     * mass operations mode entered by a long click.
     */
    override val controlButtons = listFlow<SbisBottomButtonsView.BottomButtonParams>()

    override val isControlButtonsVisible = falseFlow()

    override val controlButtonEnabledState = emptyFlow<ControlButtonEnabledState>()

    override val checkCounterState = stateFlow<CheckCounterState>(CheckCounterState.Disabled)

    /**
     * Besides storing params and refreshing the title, every open swipe menu is closed so a menu
     * opened on the previous list cannot stay open over the new one.
     */
    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
        currentFolderTitleState.value = params?.folder?.title
        SwipeHelper.closeAll()
    }

    /**
     * Returns false so the caller handles back itself when there is no folder or the folder is the
     * initial one. Inside a nested folder it goes up one level and consumes the press.
     */
    override fun onBackPressed(): Boolean {
        val folder = params?.folder
        return if (folder == null || folder.isInitial) {
            false
        } else {
            backToParentFolder()
            true
        }
    }

    /**
     * Unlike onBackPressed, this does not check isInitial, so it goes straight to the parent
     * emission.
     */
    override fun onCurrentFolderClicked() = backToParentFolder()

    /**
     * Emits the parent of the current folder, which may itself be null. With
     * OpenFolderMode.Disabled, folders cannot be entered, so a back request is reported and
     * nothing is emitted.
     */
    private fun backToParentFolder() {
        when (openFolderMode) {
            is OpenFolderMode.AsChild -> {
                val params = params ?: run {
                    safeThrow(IllegalStateException("Current params was null"))
                    return
                }
                // params is captured before launch, so the emitted parent belongs to the folder
                // current at click time even if params change before the coroutine runs.
                mainScope.launch { newFolder.emit(params.folder?.parent) }
            }

            OpenFolderMode.Disabled -> {
                safeThrow(IllegalStateException("Unexpected back click"))
                return
            }
        }
    }

    override fun onControlButtonClick(id: Int) = Unit

    /**
     * A folder becomes a new AttachmentListFolder whose parent is the current folder, building the
     * chain that backToParentFolder walks up. Knowledge items open their own viewer, and any other
     * item opens the slider.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        if (model.isFolder) {
            when (openFolderMode) {
                is OpenFolderMode.AsChild -> {
                    val params = params ?: run {
                        safeThrow(IllegalStateException("Current params was null"))
                        return
                    }
                    mainScope.launch {
                        val folder = AttachmentListFolder(
                            id = model.id,
                            title = model.title,
                            parent = params.folder,
                        )
                        newFolder.emit(folder)
                    }
                }

                OpenFolderMode.Disabled -> {
                    safeThrow(IllegalStateException("Unexpected folder click"))
                    return
                }
            }
        } else if (model.isKnowledge) {
            router.showKnowledgeViewerScreen()
        } else {
            router.showViewerSliderScreen(viewerSliderArgs = createAttachmentsViewerParams(model))
        }
    }

    /**
     * Enters mass operations with the pressed model passed in the config and returns true to
     * consume the press. If that mode is already active, this is reported and false is returned.
     */
    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        return if (!modeDispatcher.isModeActive(AttachmentListMassOperationsMode::class)) {
            modeDispatcher.activateMode(
                AttachmentListMassOperationsModeConfig(model)
            )
            true
        } else {
            safeThrow(IllegalStateException("Unexpected onAttachmentLongClick with existed mass operations mode"))
            false
        }
    }

    override fun onListChanged(attachments: List<AttachmentModel>) {
        this.attachments = attachments
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) = Unit

    /**
     * No item shows a checkbox in viewing mode.
     */
    override fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState {
        return DisabledCheckState
    }

    /**
     * Folders are shown disabled when OpenFolderMode is Disabled, which keeps them from reaching
     * the "Unexpected folder click" branch.
     */
    override fun isAttachmentEnabled(model: AttachmentModel): Boolean {
        return when {
            model.isFolder -> openFolderMode !is OpenFolderMode.Disabled
            else -> true
        }
    }

    /**
     * Each branch needs params for blObjectName or entityId, so without params no swipe action
     * runs.
     */
    override fun onSwipeItemClick(
        model: AttachmentModel,
        swipeItemType: AttachmentSwipeItemType,
    ) {
        val params = params ?: run {
            safeThrow(IllegalStateException("Current params was null"))
            return
        }
        when (swipeItemType) {
            // Only the swiped item is moved, and params.entityId is passed as unselectable. If
            // moveService is null, the error is reported and no move mode is activated.
            MOVE -> {
                // Перемещение файла через Swipe-меню допускается только для одного выделенного файла
                modeDispatcher.activateMode(
                    AttachmentListMoveModeConfig(
                        attachmentsLocalIds = listOf(model.id.id),
                        unselectableEntityIds = listOf(params.entityId),
                        moveService = moveService ?: run {
                            safeThrow(IllegalStateException("Move service is null"))
                            return
                        },
                    )
                )
            }

            // The full title and folder flag go with the rename, so folders and files are both
            // handled by the same action.
            RENAME -> actionPerformer.performAction(
                RenameAttachmentAction(
                    model.id.toOldId(),
                    params.blObjectName,
                    model.fullTitle(),
                    model.isFolder,
                )
            )

            DELETE -> actionPerformer.performAction(
                DeleteAttachmentAction(
                    blObjectName = params.blObjectName,
                    localIds = listOf(model.id.id),
                    deleteService = deleteService,
                )
            )

            // The details screen gets AlwaysTrue as its action resolver. Its move intent factory
            // is null when there is no moveService.
            MORE -> router.showAttachmentDetailsScreen(
                detailsArgs = AttachmentDetailsArgs(
                    attachmentId = model.id.toOldId(),
                    blObjectName = params.blObjectName,
                    allowedActionResolver = AllowedActionResolver.AlwaysTrue(),
                    appliedActions = appliedDetailsActionsProvider(model),
                    moveScreenIntentFactory = moveService?.createMoveScreenIntentFactory(params),
                    deleteService = deleteService,
                )
            )

            COPY_URL -> actionPerformer.performAction(
                CopyUrlAttachmentAction(
                    id = model.id.toOldId(),
                    blObjectName = params.blObjectName,
                )
            )

            // The factory may return null, in which case the download is silently skipped.
            DOWNLOAD -> {
                val action = localActionFactory.create(
                    attachmentId = model.id.toOldId(),
                    blObjectName = params.blObjectName,
                    action = AttachmentActionType.DOWNLOAD,
                )
                action?.let(actionPerformer::performAction)
            }
        }
    }

    /**
     * The slider shows files only. The active index is searched in that filtered list so it lines
     * up with the mapped items. For example, the list [folderA, file1, file2] with file2 clicked
     * gives files [file1, file2] and index 1. An id not found gives -1, which is raised to 0.
     */
    private fun createAttachmentsViewerParams(activeModel: AttachmentModel): ViewerSliderArgs {
        val params = params
        if (params != null) {
            val mapper = viewerSliderComponentsFactory.createViewerArgsMapper(params)
            val files = attachments.filterNot { it.isFolder }
            // This local attachments shadows the field and holds the mapped viewer args, not
            // models.
            val attachments = files.map(mapper::map)
            val idx = files
                .indexOfFirst { it.id == activeModel.id }
                .coerceAtLeast(0)
            return ViewerSliderArgs(
                viewerArgsSource = ViewerArgsSource.Collection(
                    items = attachments,
                    activeIndex = idx,
                    factory = viewerSliderComponentsFactory.createCollectionFactory(params),
                )
            )
        } else {
            // Without params, the slider is opened with an empty collection after the error is
            // reported.
            safeThrow(IllegalStateException("params is null"))
            return ViewerSliderArgs(ArrayList())
        }
    }

    /**
     * Cancelling the scope drops any folder emission still pending. The mode should be closed when
     * it is no longer used, since its handlers keep launching into this scope until then.
     */
    override fun close() {
        mainScope.cancel()
    }
}
