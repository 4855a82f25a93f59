/*
 * Shows a screen for browsing attachments. It reads an AttachmentListViewerConfig from its
 * arguments, builds an attachment list component from it and wraps both in a view model. The view
 * model drives the vertical list, the header and the add button. Its state flow redraws the header
 * and the button, and its event flow closes the activity or opens folder details in a child
 * fragment. The view model is created lazily and takes its saved state from restoredState, which
 * onCreate fills, so it must not be touched before onCreate. onSaveInstanceState writes the state
 * back under the same key.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefListStubFactory
import ru.gardetra.sbis.attachments.databinding.AttachmentsListViewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsFragmentV2
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderNavigationMode
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderViewModel
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper.AttachmentVerticalFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper.AttachmentVerticalFolderVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper.AttachmentVerticalItemVMMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.defaultAttachmentSwipeItemsType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Фрагмент для просмотра вложений.
 */
open class AttachmentListViewerFragment : BaseFragment() {

    /**
     * Viewbinding.
     */
    private var binding: AttachmentsListViewerFragmentBinding? = null

    /**
     * Состояние, восстановленное из savedInstanceState.
     */
    private var restoredState: AttachmentListViewerState? = null

    /**
     * Модель представления.
     */
    val viewModel: AttachmentListViewerViewModel by lazy {
        // Throws IllegalArgumentException on first access to viewModel if the fragment was created
        // without the arguments from createArgs or newInstance.
        val config = requireNotNull(
            arguments?.getParcelableUniversally(
                AttachmentListViewerFragment.CONFIG_ARG_KEY,
                AttachmentListViewerConfig::class.java
            )
        )
        // The component gets this fragment and the disk-attach flag from the config. It is built
        // on every lazy init, even when the provider below returns an already existing view model.
        val component = AttachmentsPlugin.attachmentListComponentFactory
            .createDefAttachmentListComponent(
                fragment = this,
                settings = DefAttachmentListComponentSetting(
                    listStubFactory = DefListStubFactory(),
                    isAllowedAttachDiskFiles = config.isAllowedAttachDiskFiles
                ),
                config = config.listConfig
            )
        // ViewModelProvider reuses a view model kept in this fragment's store (for example after a
        // configuration change), and then the factory is not called and restoredState is ignored.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked, so this factory must be asked only for
                // AttachmentListViewerViewModel, as the get call below does.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Read from the saved instance state and may be null, in which case the view
                    // model starts without a saved state.
                    val savedState = restoredState
                    return AttachmentListViewerViewModel(config, component, savedState) as T
                }
            }
        ).get(AttachmentListViewerViewModel::class.java)
    }

    /**
     * Сконфигурировать список вложений.
     *
     * @param listView список вложений.
     */
    private fun configure(listView: AttachmentVerticalListView) {
        // All mappers use the themed context from the common singleton component rather than the
        // fragment's own context.
        val themedContext =
            AttachmentsPlugin.commonSingletonComponent.get().themedContext
        // The view model fills every handler and provider role: item clicks, upload clicks, swipe
        // actions, control buttons, check counter, pull-to-refresh, reset state and current
        // folder. All list interaction therefore ends up in one object.
        listView.configure(
            config = AttachmentVerticalListView.Config(
                viewModel = viewModel.collectionVM,
                mapper = AttachmentVerticalItemVMMapper(
                    fileVMMapper = AttachmentVerticalFileVMMapper(
                        context = themedContext,
                        previewSourcesFactory = AttachmentPreviewSourcesFactory(themedContext)
                    ),
                    folderVMMapper = AttachmentVerticalFolderVMMapper(themedContext),
                    attachmentClickHandler = viewModel,
                    uploadFileClickHandler = viewModel,
                    stateProvider = viewModel,
                    swipeConfig = AttachmentSwipeConfig(
                        swipeItemsType = defaultAttachmentSwipeItemsType,
                        swipeActionHandler = viewModel
                    )
                ),
                controlButtonsHandler = viewModel,
                checkCounterStateProvider = viewModel,
                pullToRefreshHandler = viewModel,
                resetStateEvent = viewModel,
                currentFolderViewModel = viewModel
            )
        )
    }

    /**
     * Закрыть вьювер.
     */
    private fun finish() {
        // Closes the whole host activity, not just this fragment. Both the Finish event and an
        // unhandled header back click end up here.
        requireActivity().finish()
    }

    /**
     * Показать детали папки.
     *
     * @param args аргументы отображения.
     */
    private fun showFolderDetails(args: AttachmentDetailsArgs) {
        // The tag check stops a second details fragment when the event arrives again while an
        // earlier show is still pending or displayed.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
            AttachmentDetailsFragmentV2.show(childFragmentManager, args, ATTACHMENT_DETAILS_FRAGMENT_TAG)
        }
    }

    /**
     * Returns the view model's result. The header back button below treats false as "nothing to go
     * back to" and then closes the activity.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access to viewModel, because the view model factory reads
        // restoredState. It is null on a fresh start.
        restoredState = savedInstanceState?.getParcelableUniversally(
            SAVED_STATE_ARG_KEY,
            AttachmentListViewerState::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AttachmentsListViewerFragmentBinding.inflate(inflater)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held after the view is gone; the
        // collectors stop too, since they run in the view lifecycle scope.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Reading state.value creates the view model here if nothing has touched it yet. The saved
        // value is what onCreate reads back.
        outState.putParcelable(SAVED_STATE_ARG_KEY, viewModel.state.value)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired if the binding is null, which happens only outside the onCreateView to
        // onDestroyView window.
        binding?.let { binding ->
            configure(binding.attachmentVerticalListView)

            binding.attachmentListHeaderView.run {
                setOnBackClickListener {
                    // The view model gets the first chance, for example to step back through a
                    // folder stack; if it returns false, the activity is finished.
                    if (!viewModel.onBackClicked()) finish()
                }
                setOnMenuClickListener { viewModel.onMenuClicked() }
                attachScrollableView(binding.attachmentVerticalListView.listView)
            }

            binding.addButton.setOnClickListener { viewModel.startAttachProcess() }

            // Collected in the view lifecycle scope, so the collector stops with the view and is
            // launched again when a new view is created.
            viewModel.state
                .onEach { state ->
                    val (iconRes, leftIndent) = if (state.isHasStack) {
                        SbisMobileIcon.Icon.smi_arrowBack to 0
                    } else {
                        SbisMobileIcon.Icon.smi_navBarClose to Offset.X2S.getDimenPx(requireContext())
                    }
                    binding.attachmentListHeaderView.setBackButtonIcon(iconRes)
                    binding.attachmentListHeaderView.topNavigationView.run {
                        setPadding(leftIndent, paddingTop, paddingRight, paddingBottom)
                    }
                    // isBackButtonVisible is always true because the same button means either
                    // "back" or "close", depending on the icon set above.
                    binding.attachmentListHeaderView.setViewModel(
                        AttachmentListHeaderViewModel(
                            AttachmentListHeaderNavigationMode.Common(
                                isBackButtonVisible = true,
                                title = state.title
                            ),
                            isMenuButtonVisible = state.isMenuButtonVisible
                        )
                    )
                    // Setting isGone to true makes the add button GONE, so it takes no space when
                    // the state disallows adding.
                    binding.addButton.isGone = !state.isAddButtonVisible
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Also collected in the view lifecycle scope; events that arrive while no view exists
            // are not handled here.
            viewModel.events
                .onEach { event ->
                    when (event) {
                        is AttachmentListViewerEvent.Finish -> finish()
                        is AttachmentListViewerEvent.ShowAttachmentDetails -> showFolderDetails(event.args)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    companion object {

        private const val CONFIG_ARG_KEY = "AttachmentListViewerFragment.CONFIG"

        private const val SAVED_STATE_ARG_KEY = "AttachmentListViewerFragment.SAVED_STATE"

        private const val ATTACHMENT_DETAILS_FRAGMENT_TAG =
            "AttachmentListViewerFragment.ATTACHMENT_DETAILS_FRAGMENT"

        /**
         * Uses the same key that the viewModel initializer reads, so any fragment built without
         * these arguments fails there.
         */
        fun createArgs(config: AttachmentListViewerConfig) = Bundle().apply {
            putParcelable(CONFIG_ARG_KEY, config)
        }

        fun newInstance(config: AttachmentListViewerConfig): Fragment {
            return AttachmentListViewerFragment().apply { arguments = createArgs(config) }
        }
    }
}
