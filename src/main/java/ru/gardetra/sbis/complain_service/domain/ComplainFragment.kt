/*
 * Shows the complaint window as the content of a movable dialog panel. The companion builds the
 * dialog around a parcelable ContentCreator, which makes the fragment and stores the use case in
 * its arguments. When the view is created, the header and content are inflated through data
 * binding. After that the controller is built on a store tied to that use case, and the header
 * text is set according to whether there is a person to block. Confirmation button clicks are
 * forwarded to the controller, which exists only once onCreateView has run.
 */
package ru.gardetra.sbis.complain_service.domain

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBinding
import ru.gardetra.sbis.complain_service.databinding.ComplainHeaderBinding
import ru.gardetra.sbis.complain_service.domain.mvi.ComplainController
import ru.gardetra.sbis.complain_service.domain.mvi.ComplainViewImpl
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStoreFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент для окна пожаловаться на.
 */
class ComplainFragment : SelectionWindowContent(), ConfirmationButtonHandler {

    /**
     * Интерфейс показа окна пожаловаться на.
     */
    companion object : ComplainFragmentFeature {
        const val CONFIRM_GO_TO_HELP_DIALOG_TAG = "CONFIRM_GO_TO_HELP_DIALOG_TAG"
        /**
         * Key used both by ContentCreator to store the use case and by case to read it back, so
         * both sides must share it.
         */
        private const val COMPLAIN_USE_CASE = "COMPLAIN_USE_CASE"

        override fun showComplainFragment(
            fragmentManager: FragmentManager,
            useCase: ComplainUseCase,
        ) {
            // The panel fits its content in height and ignores the lock. The transaction tag is
            // the Java name of the companion object's class, not of the fragment class.
            ContainerMovableDialogFragment.Builder()
                .setContentCreator(ComplainFragment.ContentCreator(useCase))
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(true)
                .setIgnoreLock(true)
                .build().show(fragmentManager, this::class.java.name)
        }
    }

    /**
     * Read on first use, which is initController or initHeader, when the arguments are already
     * attached. requireArguments throws if there are none, and the !! throws if the value is
     * missing or of another type. API 33 and later use the typed getSerializable call, and older
     * versions cast instead.
     */
    private val case by lazy {
        requireArguments().run {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(COMPLAIN_USE_CASE, ComplainUseCase::class.java)
            } else {
                getSerializable(COMPLAIN_USE_CASE) as? ComplainUseCase
            })!!
        }
    }

    /**
     * Stays null until onCreateView, so an earlier onButtonClick is silently dropped.
     */
    private var controller: ComplainController? = null

    private var _contentBinding: ComplainFragementBinding? = null
    private var _headerBinding: ComplainHeaderBinding? = null

    /**
     * Non-null views of the backing fields. They throw if read before the matching inflate hook
     * has set them.
     */
    private val contentBinding: ComplainFragementBinding
        get() = _contentBinding!!

    private val headerBinding: ComplainHeaderBinding
        get() = _headerBinding!!

    override fun getContentViewId(): Int = R.id.complain_root

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // attachToRoot is true, so the layout is added straight into the container supplied by the
        // base class.
        _contentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.complain_fragement,
            container,
            true
        )
    }

    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        _headerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.complain_header,
            container,
            true
        )
    }

    override fun isCloseHoodVisible(): Boolean = false

    override fun onButtonClick(tag: String?, value: String, sbisContainer: SbisContainerImpl) {
        // The clicked value is handed on as the id, together with the tag that names the dialog.
        controller?.onButtonClick(
            tag = tag,
            id = value,
            sbisContainer = sbisContainer
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The init calls run after super.onCreateView. initHeader reads headerBinding, which
        // throws until inflateHeaderView has assigned it.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            initController()
            initHeader()
        }
    }

    private fun initController() {
        // The view factory lambda reads contentBinding only when it is invoked, so content must be
        // inflated by then.
        controller = ComplainController(
            fragment = this,
            viewFactory = { ComplainViewImpl(contentBinding) },
            storeFactory = ComplainStoreFactory(case, DefaultStoreFactory())
        )
    }

    private fun initHeader() {
        // With a personToBlock set, the title is the block title and the subtitle is shown.
        // Without one, the plain title is used and the subtitle is hidden, keeping whatever text
        // it had.
        val personToBlock = case.personToBlock
        val hasPersonToBlock = personToBlock != null

        val headerTitleRes =
            if (hasPersonToBlock) R.string.complain_header_block_title
            else R.string.complain_header_title

        // Conversation and ConversationMessage use the conversation subtitle, and every other use
        // case uses the shared one. The subtitle is applied only when there is a person to block.
        val subtitleRes = when (case) {
            is ComplainUseCase.Conversation, is ComplainUseCase.ConversationMessage ->
                R.string.complain_header_conversation_block_subtitle

            else -> R.string.complain_header_other_block_subtitle
        }

        headerBinding.run {
            with(complainHeaderSubtitle) {
                if (hasPersonToBlock) {
                    setText(subtitleRes)
                }
                isVisible = hasPersonToBlock
            }
            complainHeaderTitle.setText(headerTitleRes)
        }
    }

    @Parcelize
    class ContentCreator(val useCase: ComplainUseCase) :
        ContentCreatorParcelable {
        override fun createFragment(): ComplainFragment {
            // Each call returns a new fragment whose arguments hold the use case under
            // COMPLAIN_USE_CASE.
            return ComplainFragment().apply {
                arguments = Bundle().apply { putSerializable(COMPLAIN_USE_CASE, useCase) }
            }
        }
    }
}
