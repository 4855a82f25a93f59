/*
 * Shows the details of one attachment inside a movable selection panel. onCreate reads
 * AttachmentDetailsArgs from the arguments, makes sure a headless AttachmentActionFragment sits in
 * the child fragment manager, and passes a store factory, view factory, mapper and router to
 * AttachmentDetailsController. The view binding exists only between inflateContentView and
 * onDestroyView. The child back stack decides what is visible: a nonempty stack shows the nested
 * details container and the header, and an empty one shows the list. The companion builds
 * instances and uses a plugin flag to choose between this panel and the older dialog.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsFragmentContentV2Binding
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.details.v2.store.AttachmentDetailsStoreFactory
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import timber.log.Timber

/** Реализация диалогового окна для отображения вложения. */
class AttachmentDetailsFragmentV2 : SelectionWindowContent(), Container, HasToolbarTitle, FragmentBackPress {

    override fun hasHeader(): Boolean = true

    override fun hasHeaderDivider(): Boolean = false

    override fun isCloseHoodVisible(): Boolean = false

    // region HasToolbarTitle contract
    override fun changeToolbarTitle(title: String?) {
        // Header state is changed by copying the current model, so fields other than the title
        // keep their values.
        updateHeaderViewModel { it.copy(title = title) }
    }
    // endregion

    private var _binding: AttachmentsDetailsFragmentContentV2Binding? = null
    /**
     * Throws when read before inflateContentView or after onDestroyView, because _binding is null
     * at those times.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var controller: AttachmentDetailsController
    /**
     * Kept in a field so the same listener instance can be removed in onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateContainersVisibility() }

    // region SelectionWindowContent contract
    override fun getContentViewId() = R.id.attachmentDetailsListView

    /**
     * Переопределяем функцию для возврата диспатчера теней, которой будет соответствовать "Шторка"
     * с точки зрения их отображения.
     */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = SbisListViewVisibilityDispatcher()

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        _binding = AttachmentsDetailsFragmentContentV2Binding.inflate(inflater, container, true)
        // The header back arrow calls onBackPressed, so it is handled the same way as the system
        // back button: the controller first, then super.
        updateHeaderViewModel { it.copy(isBackVisible = true, onBackClick = { onBackPressed() }, isEnabled = true) }
    }
    // endregion

    // region FragmentBackPress contract
    override fun onBackPressed(): Boolean =
        if (controller.onBackPressed()) true else super.onBackPressed()
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments?.getParcelableUniversally(
            ARGS_KEY,
            AttachmentDetailsArgs::class.java
        ) ?: run {
            // With no arguments, debug builds fail at once; other builds log through Timber and
            // return before the controller is built.
            val e = IllegalArgumentException("Required value was null")
            if (isDebug()) throw e else Timber.e(e)
            return
        }

        val diComponent = AttachmentsPlugin.diComponent
        val themedContext = diComponent.commonSingletonComponent().themedContext
        val actionFactory = AttachmentLocalActionFactory(diComponent.sbisExternalStorage())
        val fm = childFragmentManager
        // After recreation, the child fragment manager restores the action fragment under this
        // tag, so it is reused instead of being added a second time.
        var fragment = fm.findFragmentByTag(ATTACHMENT_ACTION_TAG)
        if (fragment !is AttachmentActionFragment) {
            // A fragment of another type under this tag is reported, and then a new
            // AttachmentActionFragment is added with no container view.
            fragment?.let {
                "Fragment with tag $ATTACHMENT_ACTION_TAG is not ${AttachmentActionFragment::class.java}".also {
                    CommonUtils.handleException(IllegalStateException(it))
                }
            }
            fragment = AttachmentActionFragment()
            fm.beginTransaction().add(fragment, ATTACHMENT_ACTION_TAG).commitAllowingStateLoss()
        }
        // Here fragment is always an AttachmentActionFragment, and the store uses it as its
        // AttachmentActionPerformer.
        val actionPerformer = fragment as AttachmentActionPerformer
        val storeFactory = AttachmentDetailsStoreFactory(
            args,
            diComponent.conversationProvider(),
            diComponent.getAttachmentsSigningProvider(),
            AttachmentsPlugin.appliedActionClickEventSubject,
            actionPerformer,
            actionFactory,
        )
        // binding is read only when the lambda runs, not here in onCreate, where _binding is still
        // null.
        val viewFactory = AttachmentDetailsViewFactory { AttachmentDetailsViewImpl(binding) }
        val viewModelMapper = AttachmentDetailsViewModelMapper(themedContext)
        // The router gets the id of the container that updateContainersVisibility shows while the
        // child back stack is nonempty.
        val router = AttachmentDetailsRouter(R.id.attachmentDetailsFragmentContainer)
        controller = AttachmentDetailsController(this, storeFactory, viewFactory, viewModelMapper, router)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reads binding, so it is removed before _binding is cleared; a later back
        // stack change would otherwise fail in requireNotNull.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once directly so that a back stack restored after recreation is shown correctly
        // before any change event arrives.
        updateContainersVisibility()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    private fun updateContainersVisibility() {
        // Example: one entry makes the container VISIBLE, the list GONE and the header shown; zero
        // entries give the reverse.
        val isDetailsShown = childFragmentManager.backStackEntryCount > 0
        binding.attachmentDetailsFragmentContainer.visibility = if (isDetailsShown) View.VISIBLE else View.GONE
        binding.attachmentDetailsListView.visibility = if (isDetailsShown) View.GONE else View.VISIBLE
        setHeaderContainerVisible(isDetailsShown)
    }

    companion object {
        private const val ARGS_KEY = "AttachmentDetailsFragment.ARGS_KEY"
        private const val ATTACHMENT_ACTION_TAG = "AttachmentDetailsFragmentV2.ATTACHMENT_ACTION_TAG"
        private const val MOVABLE_PANEL_TAG = "AttachmentDetailsMovablePanel"

        fun newInstance(args: AttachmentDetailsArgs): Fragment = AttachmentDetailsFragmentV2().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
        }

        /**
         * Отображает диалоговое окно детализации вложения.
         *
         * @param fragmentManager [FragmentManager]
         * @param args [AttachmentDetailsArgs]
         * @param tag [String]
         */
        fun show(fragmentManager: FragmentManager, args: AttachmentDetailsArgs, tag: String = MOVABLE_PANEL_TAG) {
            // When the plugin flag is on, this panel-based screen is used; otherwise the older
            // AttachmentDetailsFragment shows the same args under the same tag.
            if (AttachmentsPlugin.isNewAttachmentDetails()) {
                val contentCreator = AttachmentDetailsMovablePanelContentCreator(args)
                // The panel holds only the parcelable content creator, which builds this fragment
                // through newInstance.
                ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setAutoCloseable(true)
                    .setDefaultHeaderPaddingEnabled(true)
                    .setContentCreator(contentCreator)
                    .setIgnoreLock(true)
                    .build()
                    .show(fragmentManager, tag)
            } else {
                AttachmentDetailsFragment.show(fragmentManager, args, tag)
            }
        }
    }
}
