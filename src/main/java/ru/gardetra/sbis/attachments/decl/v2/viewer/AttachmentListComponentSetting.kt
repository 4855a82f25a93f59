package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsBuilder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParamsEditor
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.Wrapper

/**
 * Settings for the attachment list component. The wrapper is Lazy, so it is not created until
 * first accessed. The default massOperationsBuilderFiller is built from the same moveService and
 * deleteService passed here, so replacing those services also changes the default mass operations.
 * moveService may be null, and collectionViewModelFactory is null unless given.
 */
class AttachmentListComponentSetting<
    MODEL : Any,
    COLLECTION : Any,
    OBSERVER : Any,
    PARAMS : AttachmentListParams,
    ANCHOR : Any
>(
    val paramsEditor: AttachmentListParamsEditor<PARAMS>,
    val wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, PARAMS, ANCHOR, IndexedValue<MODEL>, MODEL>>,
    val stubFactory: AttachmentListStubFactory<PARAMS>,
    val viewerSliderComponentsFactory: ViewerSliderComponentsFactory<PARAMS>,
    val listRightsTypeProvider: AttachmentListRightsTypeProvider<PARAMS>,
    val attachService: AttachService<PARAMS>,
    val moveService: AttachmentMoveService<PARAMS>?,
    val deleteService: AttachmentDeleteService,
    val openFolderMode: OpenFolderMode,
    /**
     * Фабрика для создания списка действий, которые можно перенести в другое приложение после просмотра отдельного аттача
     * (в его нижней части).
     */
    val appliedDetailsActionsProvider: (AttachmentModel) -> List<AttachmentDetailsAppliedAction> = DefaultAppliedDetailsActionsProvider,
    /**
     * Функция, добавляющая массовые операции, которые будут доступны для аттачей в просмотре списка.
     * @see AttachmentListMassOperationsBuilder
     */
    val massOperationsBuilderFiller: AttachmentListMassOperationsBuilder<PARAMS>.(PARAMS) -> Unit =
        DefaultMassOperationsBuilderFiller(moveService, deleteService),
    /**
     * Фабрика по созданию фабрики для создания и реализации ViewModel, которая будет хранить состояние об
     * отображаемой коллекции.
     */
    val collectionViewModelFactory: CollectionViewModelFactory<MODEL, COLLECTION, OBSERVER, PARAMS, ANCHOR>? = null
)
