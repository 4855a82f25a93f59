/*
 * Builds the default attachment list component and keeps its parts in the given fragment's
 * ViewModel store under fixed keys, so a recreated fragment gets the same objects back. A holder
 * view model relays actions to a child AttachmentActionFragment through a weak reference that is
 * refreshed on every call. The main AttachmentListViewModel is assembled once, from a CRUD
 * wrapper, a collection component, a router, an attacher, and a mode factory that shares the move
 * and delete services. A child support fragment is given the component key, and a
 * DefAttachmentListComponentImpl wraps the base view model and receives the initial params if none
 * are set yet.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentCollectionStubFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentCollectionViewModel
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListSupportFragment
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListViewModel
import ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher.AttacherImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentCRUDWrapper
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListComponentImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListParamsEditor
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentModelMapper
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefViewerSliderComponentsFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.DefAttachService
import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.viewer.DefaultAppliedDetailsActionsProvider
import ru.gardetra.sbis.attachments.decl.v2.viewer.DefaultMassOperationsBuilderFiller
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Фабрика компонентов списка вложений. Компонент живёт в хранилище фрагмента [Fragment], к
 * которому добавляются фрагмент переходов списка и фрагмент действий над вложениями.
 */
internal class AttachmentListComponentFactoryImpl : AttachmentListComponentFactory {

    /**
     * Each call looks up or creates three keyed view models and makes sure that both child
     * fragments exist. It can run again for the same fragment, for example after recreation,
     * without building a second component.
     */
    override fun createDefAttachmentListComponent(
        fragment: Fragment,
        settings: DefAttachmentListComponentSetting,
        config: DefAttachmentListComponentConfig
    ): DefAttachmentListComponent {
        // The holder is fetched first because createViewModel passes it to the mode factory. It
        // lives under its own key, so it survives while the action fragment it points to is
        // replaced.
        val actionPerformer = ViewModelProvider(fragment, Factory { ActionPerformerHolder() })[
            ACTION_PERFORMER_KEY, ActionPerformerHolder::class.java
        ]
        // createViewModel runs only when nothing is stored under COMPONENT_KEY yet. On later calls
        // the settings and config passed in are ignored for this view model, and the stored one is
        // returned.
        val viewModel = ViewModelProvider(fragment, Factory { createViewModel(fragment, settings, config, actionPerformer) })[
            COMPONENT_KEY, AttachmentListViewModel::class.java
        ]
        @Suppress("UNCHECKED_CAST")
        val baseComponent = viewModel as AttachmentListViewModel<DefAttachmentListParams>
        val fragmentManager = fragment.childFragmentManager
        // The child action fragment is found again by its tag after recreation, or added when
        // absent. The state-loss commit lets this happen even after the fragment's state was
        // saved.
        val actionFragment = fragmentManager.findFragmentByTag(ACTION_FRAGMENT_TAG) as? AttachmentActionFragment
            ?: AttachmentActionFragment().also {
                fragmentManager.beginTransaction().add(it, ACTION_FRAGMENT_TAG).commitAllowingStateLoss()
            }
        // The weak reference is set again on every call so that actions reach the action fragment
        // of the current fragment, not a destroyed one.
        actionPerformer.performer = WeakReference(actionFragment)
        // The support fragment is added once and given COMPONENT_KEY.
        if (fragmentManager.findFragmentByTag(SUPPORT_FRAGMENT_TAG) == null) {
            fragmentManager.beginTransaction()
                .add(AttachmentListSupportFragment.newInstance(COMPONENT_KEY), SUPPORT_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
        return ViewModelProvider(fragment, Factory { DefAttachmentListComponentImpl(baseComponent) })[
            DEF_COMPONENT_KEY, DefAttachmentListComponentImpl::class.java
        ].also {
            // params is filled from the config only while it is still null. A component that
            // survived recreation keeps its current params instead of being reset to
            // initialParams.
            if (it.params == null) it.params = config.initialParams
        }
    }

    /**
     * Wires up the base list view model. It runs only from the ViewModel factory in
     * createDefAttachmentListComponent, so it runs once per ViewModel store.
     */
    private fun createViewModel(
        fragment: Fragment,
        settings: DefAttachmentListComponentSetting,
        config: DefAttachmentListComponentConfig,
        actionPerformer: AttachmentActionPerformer
    ): ViewModel {
        val diComponent = AttachmentsPlugin.diComponent
        val resourceProvider = diComponent.resourceProvider()
        // The model mapper receives only the heights of the default preview sizes for this
        // context.
        val modelMapper = DefAttachmentModelMapper(
            resourceProvider,
            AttachmentPreviewSourcesFactory.createDefaultSizes(fragment.requireContext()).map { it.height }
        )
        // The collection provider is wrapped in lazy, so AttachmentsCollectionProvider.instance()
        // is resolved on first use rather than while the component is being built.
        val wrapper = DefAttachmentCRUDWrapper(
            lazy { AttachmentsCollectionProvider.instance() },
            modelMapper::map,
            modelMapper::mapToIndexedModel,
            config.initialParams
        )
        val stubFactory = AttachmentCollectionStubFactory(settings.listStubFactory)
        // Every dependency is already built, so lazyOf only wraps finished values. IdentityMapper
        // means the list works with the AttachmentModel objects exactly as the wrapper gives them.
        val component = ComponentViewModelImpl(
            lazyOf(wrapper),
            lazyOf(IdentityMapper),
            lazyOf(stubFactory),
            lazyOf(config.initialParams)
        )
        val router = AttachmentListRouterImpl(AttachmentsPlugin.viewerSliderIntentFactory.get())
        val attachService = DefAttachService(
            diComponent.attachmentProvider(),
            diComponent.getAttachmentDataSource(),
            diComponent.attachmentController(),
            diComponent.fileInfoFactory(),
            diComponent.getAddingFilesNotificationsManager()
        )
        // The picker tabs are computed from the params passed to the lambda, so the folder tab
        // follows whichever params the attacher is handed.
        val attacher = AttacherImpl(
            attachService,
            router,
            AttacherConfig<DefAttachmentListParams>({ params -> filesPickerTabs(params, settings) }),
            AttachmentsPlugin.filesPickerFactoryProvider.get().createSbisFilesPicker(fragment)
        )
        // One move service and one delete service are shared by the mode factory and the
        // mass-operations filler, so both paths act through the same instances.
        val moveService = DefAttachmentMoveService()
        val deleteService = DefAttachmentDeleteService()
        val modeFactory = AttachmentListModeFactoryImpl(
            openFolderMode = OpenFolderMode.AsChild,
            moveService = moveService,
            deleteService = deleteService,
            localActionFactory = AttachmentLocalActionFactory(diComponent.sbisExternalStorage()),
            actionPerformer = actionPerformer,
            router = router,
            viewerSliderComponentsFactory = DefViewerSliderComponentsFactory(),
            appliedDetailsActionsProvider = DefaultAppliedDetailsActionsProvider,
            massOperationsBuilderFiller = DefaultMassOperationsBuilderFiller(moveService, deleteService),
            resourceProvider = resourceProvider
        )
        return AttachmentListViewModel(
            AttachmentCollectionViewModel(component),
            stubFactory,
            router,
            attacher,
            modeFactory,
            DefAttachmentListParamsEditor(),
            DefAttachmentListRightsTypeProvider(),
            diComponent.attachmentController()
        )
    }

    /** Вкладки пикера: галерея, файлы (с диском, если он разрешён) и папка списка. */
    private fun filesPickerTabs(
        params: DefAttachmentListParams,
        settings: DefAttachmentListComponentSetting
    ): Set<SbisFilesPickerTab> = setOf(
        SbisFilesPickerTab.Gallery(),
        SbisFilesPickerTab.Files(isDiskBrowserVisible = settings.isAllowedAttachDiskFiles),
        SbisFilesPickerFolderTab(params)
    )

    /** Модели коллекции отдаются списку как есть. */
    private object IdentityMapper : ItemMapper<AttachmentModel, AttachmentModel> {
        // The click action is not used; the item is returned unchanged.
        override fun map(item: AttachmentModel, defaultClickAction: (item: AttachmentModel) -> Unit): AttachmentModel = item
    }

    /**
     * Исполнитель действий, переживающий пересоздание экрана: передаёт действия фрагменту действий
     * текущего экрана.
     */
    internal class ActionPerformerHolder : ViewModel(), AttachmentActionPerformer {

        /**
         * The reference is weak, so this holder, which outlives the screen, does not keep an old
         * action fragment alive; createDefAttachmentListComponent sets it.
         */
        var performer: WeakReference<AttachmentActionPerformer>? = null

        /**
         * When the reference is unset or its fragment has been collected, the action is not
         * performed and safeThrow is called with an IllegalStateException.
         */
        override fun performAction(action: AttachmentAction) {
            performer?.get()?.performAction(action)
                ?: safeThrow(IllegalStateException("Attachment action performer is not attached"))
        }
    }

    /**
     * modelClass is ignored and create is cast to T, so each key must always be used with the
     * class its lambda actually builds.
     */
    private class Factory(private val create: () -> ViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }

    /**
     * Each key or tag is distinct, so the three view models and the two child fragments do not
     * collide in the store or the fragment manager.
     */
    private companion object {
        const val COMPONENT_KEY = "DefAttachmentListComponent"
        const val DEF_COMPONENT_KEY = "DefAttachmentListComponent.def"
        const val ACTION_PERFORMER_KEY = "DefAttachmentListComponent.actionPerformer"
        const val SUPPORT_FRAGMENT_TAG = "DefAttachmentListComponent.support"
        const val ACTION_FRAGMENT_TAG = "DefAttachmentListComponent.action"
    }
}
