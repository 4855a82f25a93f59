/*
 * Hosts one attachment's viewing screen and acts as the view for its presenter. onCreate builds
 * the DI component from plugin-wide dependencies, this fragment's arguments and a child action
 * fragment, and keeps only the presenter. The view is attached once the layout exists and detached
 * before it goes away; visibility to the user follows onResume and onPause. The presenter then
 * drives the screen by switching between a child previewer, a stub and a progress indicator.
 * Toolbar, floating-button and immersive-mode calls pass on to a suitable enclosing container.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsFragmentV2
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.attachments.viewer.di.DaggerAttachmentViewerDIComponent
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostFragment
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.url.UrlAttachmentViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.video.VideoPreviewerFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.IconStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Просмотрщик вложения: показывает превьюер, заглушку или прогресс по командам [AttachmentViewerPresenter].
 */
internal class AttachmentViewerFragment : Fragment(), AttachmentViewerView, HasImmersiveMode, Viewer {

    /**
     * Read from the arguments Bundle on each access, so later reads see args stored by
     * notifyAttachmentChanged. Throws if there are no arguments or the key is missing.
     */
    private val viewerArgs: AttachmentViewerArgs<*>
        get() = checkNotNull(requireArguments().getParcelableUniversally(ARGS_KEY, AttachmentViewerArgs::class.java)) {
            "No $ARGS_KEY in arguments"
        }

    private lateinit var presenter: AttachmentViewerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate builds a new component and presenter. Provider-backed dependencies are
        // null when the plugin has no provider, and the builder accepts that.
        presenter = DaggerAttachmentViewerDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .attachmentRequestAccessProvider(AttachmentsPlugin.attachmentRequestAccessProvider?.get())
            .sabyDocViewerFragmentFactory(AttachmentsPlugin.sabyDocViewerFragmentFactoryProvider?.get())
            .pdfViewerFragmentFactory(AttachmentsPlugin.pdfViewerFragmentFactoryProvider?.get())
            .attachmentActionPerformer(actionPerformer())
            .args(viewerArgs)
            .attachmentAppliedActionClickEventObservable(
                AttachmentsPlugin.appliedActionClickEventSubject.attachmentAppliedActionClickEvents()
            )
            .build()
            .attachmentViewerPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.attachments_viewer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here because floatingButtons needs the view; the click listener is in place before
        // the presenter is attached.
        floatingButtons().onButtonClickListener = presenter::onFloatingButtonClick
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // The presenter treats the screen as visible only between onResume and onPause.
        presenter.onIsVisibleForUserChanged(true)
    }

    override fun onPause() {
        presenter.onIsVisibleForUserChanged(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the view hierarchy still exists.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Открыть вложение [attachmentId] внешним приложением.
     */
    fun openAttachment(attachmentId: AttachmentId) = presenter.openAttachment(attachmentId)

    /**
     * Обработать нажатие на пункт меню тулбара контейнера.
     */
    fun onToolbarMenuItemClick(menuItemId: Int): Boolean = presenter.onToolbarMenuItemClick(menuItemId)

    /**
     * Returns the args current at call time, including any stored by notifyAttachmentChanged.
     */
    override fun getViewerArgs(): ViewerArgs = viewerArgs

    /**
     * Removing the viewed attachment finishes the whole host activity.
     */
    override fun notifyAttachmentRemoved(viewerArgs: ViewerArgs) = finish()

    /**
     * Only AttachmentViewerArgs replace the stored args; other ViewerArgs are ignored. The
     * presenter is not rebuilt and keeps the args it received in onCreate.
     */
    override fun notifyAttachmentChanged(viewerArgs: ViewerArgs) {
        (viewerArgs as? AttachmentViewerArgs<*>)?.let {
            arguments = (arguments ?: Bundle()).apply { putParcelable(ARGS_KEY, it) }
        }
    }

    /**
     * Forwarded to a container, found through ContentFragmentUtils, that implements
     * HasToolbarMenu; if none is found, nothing happens.
     */
    override fun setupToolbarMenu(toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem>) {
        ContentFragmentUtils.anyContainerAs(this, HasToolbarMenu::class.java)?.setupToolbarMenu(toolbarMenuItems)
    }

    override fun setupFloatingButtons(buttons: Set<ButtonsContainer.Button.Params>) {
        floatingButtons().setButtons(buttons)
    }

    override fun view(args: AttachmentPreviewerArgs) {
        // Encrypted files are not opened: a lock stub with the encrypted title is shown, and no
        // previewer fragment is created.
        if (args is EncryptedFilePreviewerArgs) {
            showStub(
                IconStubContent(
                    SbisMobileIcon.Icon.smi_lock,
                    ru.gardetra.sbis.design.R.color.text_color_black_4,
                    ru.gardetra.sbis.design.stubview.R.dimen.stub_view_icon_default_size,
                    R.string.attachments_viewer_encrypted_title,
                    null
                )
            )
            return
        }
        // Shows the previewer container, hiding the stub and progress, before the previewer is
        // reused or replaced.
        showContent(stub = false, progress = false)
        val current = childFragmentManager.findFragmentById(R.id.attachments_viewer_previewer_container)
        // When the current previewer's args have exactly the same class, the previewer is updated
        // in place rather than replaced. For example, new PdfViewerHostArgs over a
        // PdfViewerHostFragment keep that fragment.
        if (current is AttachmentPreviewerFragment<*> && current.args::class == args::class) {
            // The unchecked cast rests on the exact class match checked above.
            @Suppress("UNCHECKED_CAST")
            (current as AttachmentPreviewerFragment<AttachmentPreviewerArgs>).updateArgs(args)
            current.onArgsUpdated()
            return
        }
        // The first matching branch wins. The SabyDoc previewer comes from the factory carried in
        // its args, and any other args class throws IllegalStateException.
        val previewer = when (args) {
            is FolderPreviewerArgs -> FolderPreviewerFragment.newInstance(args)
            is PdfViewerHostArgs -> PdfViewerHostFragment.newInstance(args)
            is UrlViewerArgs -> UrlAttachmentViewerFragment.newInstance(args)
            is SabyDocViewerHostArgs -> args.fragmentFactory.create(args.args)
            is VideoPreviewerArgs -> VideoPreviewerFragment.newInstance(args)
            is FilePreviewerArgs -> FilePreviewerFragment.newInstance(args)
            else -> error("Unexpected previewer args ${args::class.java.name}")
        }
        // commitAllowingStateLoss lets the swap run even after state is saved; the change can then
        // be lost if the fragment is restored from that state.
        childFragmentManager.beginTransaction()
            .replace(R.id.attachments_viewer_previewer_container, previewer)
            .commitAllowingStateLoss()
    }

    /**
     * Without a view, showContent returns early and the stub lookup yields null, so nothing
     * changes.
     */
    override fun showStub(stubContent: StubViewContent) {
        showContent(stub = true, progress = false)
        view?.findViewById<StubView>(R.id.attachments_viewer_stub)?.setContent(stubContent)
    }

    override fun showProgressBar() = showContent(stub = false, progress = true)

    override fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    override fun showError(messageRes: Int) = showError(getString(messageRes))

    override fun showMessage(messageRes: Int) {
        SbisPopupNotification.pushToast(requireContext(), messageRes)
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        AttachmentDetailsFragmentV2.show(childFragmentManager, args)
    }

    override fun showSignatureList(diskRedactionUuid: UUID, blObjectName: String) {
        SignatureListFragment.show(childFragmentManager, SignatureListArgs(diskRedactionUuid, blObjectName))
    }

    /**
     * Finishes the host activity; when the fragment is not attached, activity is null and nothing
     * happens.
     */
    override fun finish() {
        activity?.finish()
    }

    /**
     * The forced variant goes straight to the container, while changeImmersiveModeSupport goes
     * through the presenter.
     */
    override fun changeImmersiveModeSupportForce(isImmersiveModeSupport: Boolean) {
        ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)
            ?.changeImmersiveModeSupport(isImmersiveModeSupport)
    }

    override fun changeImmersiveModeSupport(isSupported: Boolean) = presenter.onChangeImmersiveModeSupport(isSupported)

    override fun changeImmersiveModeState(isEnabled: Boolean) {
        ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)?.changeImmersiveModeState(isEnabled)
    }

    /**
     * The previewer container becomes INVISIBLE rather than GONE, so it keeps its space while a
     * stub or progress is shown; stub and progress themselves use GONE. Before the view exists,
     * the call is ignored.
     */
    private fun showContent(stub: Boolean, progress: Boolean) {
        val root = view ?: return
        root.findViewById<View>(R.id.attachments_viewer_previewer_container)?.visibility =
            if (stub || progress) View.INVISIBLE else View.VISIBLE
        root.findViewById<View>(R.id.attachments_viewer_stub)?.visibility = if (stub) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.attachments_viewer_progress)?.visibility = if (progress) View.VISIBLE else View.GONE
    }

    /**
     * Throws outside the view's lifetime or if the layout lacks the buttons container.
     */
    private fun floatingButtons(): ButtonsContainer =
        checkNotNull(requireView().findViewById(R.id.attachments_viewer_floating_buttons))

    /**
     * Исполнитель действий с вложением: фрагмент действий, добавленный к этому фрагменту.
     */
    private fun actionPerformer(): AttachmentActionPerformer {
        // Reuses an action fragment already present under the tag, for example one restored after
        // recreation, so a second one is not added.
        val existing = childFragmentManager.findFragmentByTag(ATTACHMENT_ACTION_TAG)
        return existing as? AttachmentActionFragment ?: AttachmentActionFragment().also {
            // The add is committed asynchronously, so the returned fragment may not be attached
            // yet when the presenter receives it.
            childFragmentManager.beginTransaction().add(it, ATTACHMENT_ACTION_TAG).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val ARGS_KEY = "AttachmentViewerFragment.ARGS"
        private const val ATTACHMENT_ACTION_TAG = "AttachmentViewerFragment.ATTACHMENT_ACTION_TAG"

        /**
         * Создать просмотрщик вложения по [viewerArgs].
         */
        fun newInstance(viewerArgs: AttachmentViewerArgs<*>): Fragment = AttachmentViewerFragment().apply {
            // Args travel in the arguments Bundle, so they survive fragment recreation.
            arguments = Bundle().apply { putParcelable(ARGS_KEY, viewerArgs) }
        }
    }
}
