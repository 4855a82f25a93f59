/*
 * Shows a complaint dialog and sends the complaint entered in it. The companion creates a
 * DialogFragment host, and the ComplainUseCase travels in the host's arguments as a serializable
 * value. In onCreateView the host shows a ConfirmationDialog with a text input as a child
 * fragment. Lifecycle callbacks on the child fragment manager set up the OK button and the input
 * once the child's view exists, and close the host when the child goes away. Button presses come
 * back through onButtonClick, where OK sends the entered text.
 */
package ru.gardetra.sbis.complain_service.domain

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.ComplainServiceFeatureFacade
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.TextInputContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Диалог с полем ввода жалобы
 */
internal class ComplainCommentDialogFragment : DialogFragment(), ConfirmationButtonHandler {

    /** Параметры жалобы */
    private val complainParams: ComplainUseCase by lazy {
        // Read on first access from the arguments that showComplainDialogFragment fills before
        // showing the host.
        arguments?.getSerializable(COMPLAIN_USE_CASE_KEY) as ComplainUseCase
    }

    /** Интерфейс для вызова сервиса отправки жалоб. */
    private val complainService: ComplainService = ComplainServiceFeatureFacade.complainService

    /** Отправить жалобу и заблокировать указанную персону */
    private fun complainAndBlock(comment: CharSequence) {
        // Only a Conversation use case carries a person to block; for every other use case
        // personId is null and only the complaint is sent.
        val personId = (complainParams as? ComplainUseCase.Conversation)?.personToBlock
        // Parameters are built on the main thread, before the coroutine starts, from the text as
        // entered.
        val params = complainParams.buildParams(comment.toString())
        lifecycleScope.launch {
            try {
                // Both calls run on the IO dispatcher in order: the block comes first, then the
                // complaint. If blockPerson throws, complain is skipped and control goes to the
                // catch. The complaint's result is the model handed to showNotification.
                val notificationModel = withContext(Dispatchers.IO) {
                    personId?.let { complainService.blockPerson(it) }
                    complainService.complain(params)
                }
                showNotification(notificationModel)
            } catch (e: CancellationException) {
                // Cancellation of lifecycleScope is rethrown rather than swallowed by the generic
                // catch, so a cancelled job skips the dismiss below.
                throw e
            } catch (e: Exception) {
                // A failed request shows no notification; the dialog is still closed below.
            }
            // Reached after both success and failure. The state-loss variant permits closing even
            // if the host's state was already saved while the request ran.
            dismissAllowingStateLoss()
        }
    }

    override fun onButtonClick(tag: String?, buttonId: String, container: SbisContainerImpl) {
        // Only buttons of the dialog shown under COMPLAIN_DIALOG_TAG are handled here.
        if (tag != COMPLAIN_DIALOG_TAG) return
        when (buttonId) {
            "OK" -> {
                // If the container's view or the input cannot be found, OK does nothing and the
                // dialog stays open.
                container.view
                    ?.findViewById<TextInputView>(
                        ru.gardetra.sbis.design.design_confirmation.R.id.design_confirmation_text_input
                    )
                    ?.let { complainAndBlock(it.value) }
            }
            else -> {
                // Any other button, such as NO, closes the host without sending anything.
                dismissAllowingStateLoss()
            }
        }
    }

    /** @SelfDocumented */
    private fun showComplainDialog() {
        // A fragment with no context shows nothing.
        val context = context ?: return
        val content = TextInputContentProvider(
            text = context.getString(R.string.complain_service_report_comment_text)
        ) { view, _ ->
            view.setPlaceholder(view.context.getString(R.string.complain_service_report_hint_text))
            // Input is capped at MAX_LENGTH, 256 characters.
            view.maxLength = MAX_LENGTH
            view.inputType = InputType.TYPE_CLASS_TEXT
            view.setShowPlaceholderAsTitle(true)
        }
        val handler = { container: SbisContainerImpl ->
            val ok = container.view
                ?.findViewById<SbisButton>(R.id.complain_service_confirmation_ok_button)

            val textInput = container.view
                ?.findViewById<TextInputView>(
                    ru.gardetra.sbis.design.design_confirmation.R.id.design_confirmation_text_input
                )

            if (ok != null) {
                // Blank text disables OK, and that includes empty text or only spaces. If the
                // input view is missing, the check yields null rather than true, so OK stays
                // enabled.
                val newState = if (textInput?.value?.isBlank() == true) {
                    SbisButtonState.DISABLED
                } else {
                    SbisButtonState.ENABLED
                }
                ok.state = newState
            }

            textInput?.apply {
                requestFocus()
                // Puts the cursor after any text already present, for example text restored after
                // recreation.
                setSelection(value.length)
                // Keeps OK in step with each edit, using the same blank rule as the initial state.
                setOnValueChanged { _, s ->
                    ok?.state = if (s.isBlank()) SbisButtonState.DISABLED else SbisButtonState.ENABLED
                }
            }
        }
        // The container's views exist only once its view is created, so the setup runs from there.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Runs on every view creation of the tagged container, including after recreation,
                // so setup is reapplied to the new views.
                if (f.tag == COMPLAIN_DIALOG_TAG) (f as? SbisContainerImpl)?.let(handler)
            }

            // Closing the dialog closes this host too.
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // When the child is destroyed while state is saved, as during recreation, the host
                // is kept so that the restored dialog can reappear.
                if (f.tag == COMPLAIN_DIALOG_TAG && !isStateSaved) dismissAllowingStateLoss()
            }
        }, false)
        // After recreation the child fragment manager has already restored the dialog.
        if (childFragmentManager.findFragmentByTag(COMPLAIN_DIALOG_TAG) != null) return
        // The OK button gets an explicit view id so the handler above can find it and switch its
        // state.
        ConfirmationDialog(
            contentProvider = content,
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, R.string.complain_service_confirmation_negative),
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        textRes = R.string.complain_service_confirmation_positive,
                        style = primaryButtonStyle,
                        viewId = R.id.complain_service_confirmation_ok_button
                    )
                )
            },
            tag = COMPLAIN_DIALOG_TAG
        ).show(childFragmentManager)
    }

    /**
     * The dialog is shown only on first creation; after recreation the child fragment manager
     * restores the confirmation dialog itself, and only its callbacks are registered again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        showComplainDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** Фабричный метод. Объектов предпочтительно создавать через методы статического класса. */
    companion object : ComplainDialogFragmentFeature {
        private const val MAX_LENGTH = 256
        private const val COMPLAIN_USE_CASE_KEY = "COMPLAIN_USE_CASE_KEY"
        /**
         * One tag is used to show the dialog, to filter clicks and to match lifecycle callbacks,
         * so all three must agree.
         */
        private const val COMPLAIN_DIALOG_TAG = "COMPLAIN_DIALOG_TAG"

        /** Создает диалог для отправки жалобы */
        override fun showComplainDialogFragment(
            fragmentManager: FragmentManager,
            complainUseCase: ComplainUseCase
        ) {
            // Arguments are set before show, so complainParams can read them later; the host is
            // added under its class's canonical name.
            ComplainCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COMPLAIN_USE_CASE_KEY, complainUseCase)
                }
            }.show(fragmentManager, ComplainCommentDialogFragment::class.java.canonicalName)
        }
    }
}
