/*
 * Shows a details dialog for one attachment and passes every user input to a presenter built from
 * a component that belongs to this fragment instance. The views are built in code as a scrolling
 * content column and a child container stacked in one frame. Screens opened by the router go into
 * that container, and back-stack changes switch which of the two is visible. The presenter is
 * created in onCreate, receives the view in onViewCreated and loses it in onDestroyView, so it
 * outlives each view. View fields are nulled on destroy, and every view method uses safe calls, so
 * calls that arrive late change nothing.
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.details.di.DaggerAttachmentDetailsDIComponent
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsRouter
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Окно деталей вложения: имя, дата и размер, кнопки действий и первые подписи. Экраны прав
 * доступа, редакций, подписей и ссылки открываются поверх содержимого внутри окна.
 */
internal class AttachmentDetailsFragment : DialogFragment(), AttachmentDetailsView {

    private lateinit var presenter: AttachmentDetailsPresenter
    /**
     * The router gets the same id that onCreateView gives the child container, so the screens it
     * opens are placed inside this dialog.
     */
    private val router = AttachmentDetailsRouter(R.id.attachments_details_child_container)

    private var contentView: View? = null
    private var childContainer: View? = null
    private var progressView: TextView? = null
    private var titleView: TextView? = null
    private var infoView: TextView? = null
    private var actionsView: LinearLayout? = null
    private var signaturesView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // show() writes the arguments under ARGS_KEY. A fragment created without them fails here
        // with an IllegalArgumentException.
        val args = requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, AttachmentDetailsArgs::class.java))
        // After recreation the child manager restores the action fragment under this tag, so that
        // fragment is reused instead of adding a second one. If something of another type holds
        // the tag, a new action fragment is added.
        var actionFragment = childFragmentManager.findFragmentByTag(ATTACHMENT_ACTION_TAG)
        if (actionFragment !is AttachmentActionFragment) {
            actionFragment = AttachmentActionFragment()
            // The commit runs synchronously, so the fragment is already attached when it is handed
            // to the component as the action performer.
            childFragmentManager.beginTransaction().add(actionFragment, ATTACHMENT_ACTION_TAG).commitNowAllowingStateLoss()
        }
        // Each fragment instance builds a new component and therefore a new presenter. The cast
        // requires AttachmentActionFragment to implement AttachmentActionPerformer.
        presenter = DaggerAttachmentDetailsDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .attachmentActionPerformer(actionFragment as AttachmentActionPerformer)
            .args(args)
            .build()
            .attachmentDetailsPresenter()
        router.attachNavigator(WeakLifecycleNavigator(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The loading text comes first, and showLoadingProcess toggles its visibility.
            progressView = TextView(context).apply { setText(R.string.attachments_details_loading) }
            titleView = TextView(context)
            infoView = TextView(context)
            actionsView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // Clicks go to the presenter, which opens the full signature list only once a model
            // with a redaction id has loaded.
            signaturesView = TextView(context).apply { setOnClickListener { presenter.onMoreSignaturesClick() } }
            // The order of addView calls sets the order on screen: progress, title, info, action
            // buttons, signatures.
            listOf(progressView, titleView, infoView, actionsView, signaturesView).forEach { addView(it) }
        }
        contentView = ScrollView(context).apply { addView(content) }
        childContainer = FrameLayout(context).apply { id = R.id.attachments_details_child_container }
        // The child container is added after the content so it sits on top, and
        // updateContainersVisibility keeps only one of the two visible.
        return FrameLayout(context).apply {
            addView(contentView)
            addView(childContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the listener is registered, so a back stack restored with entries shows
        // the child screen straight away instead of waiting for the next change.
        updateContainersVisibility()
        childFragmentManager.addOnBackStackChangedListener { updateContainersVisibility() }
        // The view is attached last, because the presenter may push an already loaded model at
        // once and the views must exist by then.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before the fields are cleared, so it stops calling this view
        // first. After that, the safe calls in the view methods do nothing.
        presenter.detachView()
        contentView = null
        childContainer = null
        progressView = null
        titleView = null
        infoView = null
        actionsView = null
        signaturesView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the presenter's subscriptions when the fragment itself is destroyed, not just
        // its view.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun updateContainersVisibility() {
        // With one child screen pushed the count is 1, so the child container shows and the scroll
        // content hides. Popping back to 0 reverses that.
        val isChildShown = childFragmentManager.backStackEntryCount > 0
        childContainer?.isVisible = isChildShown
        contentView?.isVisible = !isChildShown
    }

    // region AttachmentDetailsView
    override fun displayData(data: AttachmentDetailsVM) {
        titleView?.text = data.title
        infoView?.text = data.info
        actionsView?.run {
            // The buttons are rebuilt on every call, so repeated displayData calls, for example
            // after a reload, do not stack up duplicates.
            removeAllViews()
            data.actions.forEach { action ->
                addView(TextView(context).apply {
                    text = action.title
                    isSingleLine = action.isSingleLine
                    // The id goes back unchanged, and the presenter decides by its type whether it
                    // is a built-in or an applied action.
                    setOnClickListener { presenter.onActionClick(action.id) }
                })
            }
        }
        // With signatures whose fio are A and B and hasMoreSignatures true, the text is A,
        // newline, B, newline, then the signatures title. With no signatures the view is hidden
        // whatever hasMoreSignatures says.
        signaturesView?.isVisible = data.signatures.isNotEmpty()
        signaturesView?.text = data.signatures.joinToString("\n") { it.fio } +
            if (data.hasMoreSignatures) "\n" + getString(R.string.attachments_signatures_title) else ""
    }

    override fun clearData() {
        titleView?.text = null
        infoView?.text = null
        actionsView?.removeAllViews()
        signaturesView?.isVisible = false
    }

    override fun showLoadingProcess(show: Boolean) {
        progressView?.isVisible = show
    }

    override fun showLoadingError(message: String) {
        // An empty message shows no toast.
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(@StringRes messageResId: Int) {
        Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show()
    }

    override fun showMoveScreen(moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, attachmentLocalId: UUID) =
        router.showMoveScreen(moveScreenIntentFactory, attachmentLocalId)

    override fun showRedactionListContent(diskUuid: UUID, blObjectName: String) =
        router.showRedactionListScreen(diskUuid, blObjectName)

    override fun showAccessRightsContent(blObjectName: String, attachmentId: AttachmentId) =
        router.showAccessRightsScreen(blObjectName, attachmentId)

    override fun showSignatureListContent(args: SignatureListArgs) = router.showSignatureListScreen(args)

    override fun showAttachmentLinkContent(blObjectName: String, attachmentId: AttachmentId) =
        router.showLinkScreen(blObjectName, attachmentId)

    override fun hideAttachmentLinkContent() = router.closeLinkScreen()

    /**
     * Dismissing with state loss allowed lets an event that arrives after the state was saved
     * close the dialog without throwing.
     */
    override fun finish() = dismissAllowingStateLoss()
    // endregion

    companion object {
        private const val ARGS_KEY = "AttachmentDetailsFragment.ARGS"
        private const val ATTACHMENT_ACTION_TAG = "AttachmentDetailsFragment.ATTACHMENT_ACTION_TAG"

        /** Показать окно деталей вложения с аргументами [args] под тегом [tag]. */
        fun show(fragmentManager: FragmentManager, args: AttachmentDetailsArgs, tag: String) {
            // The args travel in the arguments Bundle, so they survive recreation and onCreate
            // reads them back under the same key.
            AttachmentDetailsFragment()
                .apply { arguments = Bundle().apply { putParcelable(ARGS_KEY, args) } }
                .show(fragmentManager, tag)
        }
    }
}
