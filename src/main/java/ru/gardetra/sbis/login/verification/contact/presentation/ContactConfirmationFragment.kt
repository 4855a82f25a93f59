/*
 * Confirms one contact in two steps. Requesting a code for the contact's uuid returns a request
 * id, kept in resourceId and saved across recreation. Checking sends that id with the typed code,
 * both through the parent VerificationHostFragment's repository. Both calls run on Dispatchers.IO
 * in the view lifecycle scope, so destroying the view cancels them. A successful check publishes a
 * contact-verified event through VerificationPlugin, shows a success toast and pops the whole
 * host. Failures show a toast, and checking before any successful request only shows the default
 * error.
 */
package ru.gardetra.sbis.login.verification.contact.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import timber.log.Timber

/**
 * Подтверждение контакта: запрос кода (звонком или письмом) и его проверка.
 * Подтверждённый контакт сообщается через события плагина, после чего верификация закрывается.
 */
internal class ContactConfirmationFragment : Fragment(R.layout.auth_verification_contact_fragment) {

    /**
     * Computed on each access; throws if the parent is not a VerificationHostFragment.
     */
    private val host: VerificationHostFragment
        get() = requireParentFragment() as VerificationHostFragment

    /**
     * Must be present in the arguments, as create puts it; the non-null assertion throws
     * otherwise.
     */
    private val config: RequestCodeConfig
        get() = requireArguments().getParcelable<RequestCodeConfig>(ARG_CONFIG)!!

    /**
     * Only MOBILE_PHONE maps to CALL; any other LoginContactType, or none at all, maps to EMAIL.
     */
    private val type: ConfirmationType
        get() = if (requireArguments().getSerializable(ARG_TYPE) == LoginContactType.MOBILE_PHONE) {
            ConfirmationType.CALL
        } else {
            ConfirmationType.EMAIL
        }

    /** Идентификатор запроса кода, полученный при его отправке. */
    private var resourceId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the request id so a code requested before recreation can still be checked; null
        // on first creation.
        resourceId = savedInstanceState?.getString(ARG_RESOURCE_ID)
        ViewCompat.requireViewById<TextView>(view, R.id.auth_verification_contact_title).apply {
            // Zero means no title resource, so the layout's own text stays.
            if (config.toolbarTitleRes != 0) setText(config.toolbarTitleRes)
            // The title also acts as the back control through the host router.
            setOnClickListener { host.router.navigateBack() }
        }
        ViewCompat.requireViewById<TextView>(view, R.id.auth_verification_contact_hint)
            .setText(config.codeInputMessageHintRes)
        val contactInput = ViewCompat.requireViewById<EditText>(view, R.id.auth_verification_contact_input).apply {
            setHint(config.codeRequestMessageHintRes)
            // Prefilled only on first creation, so text restored by the EditText after recreation
            // is not overwritten.
            if (savedInstanceState == null) setText(requireArguments().getString(ARG_CONTACT))
            // When editing is off, the preset contact cannot be changed.
            isEnabled = config.editContactEnabled
        }
        val codeInput = ViewCompat.requireViewById<EditText>(view, R.id.auth_verification_contact_code)
        // The current contact text is passed along but serves only the failure log.
        ViewCompat.requireViewById<TextView>(view, R.id.auth_verification_contact_request)
            .setOnClickListener { requestCode(contactInput.text.toString()) }
        ViewCompat.requireViewById<TextView>(view, R.id.auth_verification_contact_check).apply {
            setText(config.checkCodeTextRes)
            // The code is sent exactly as typed, empty included.
            setOnClickListener { checkCode(codeInput.text.toString()) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the request id so it survives process death; a null id is stored as null.
        outState.putString(ARG_RESOURCE_ID, resourceId)
    }

    private fun requestCode(contact: String) {
        // The request goes by the uuid from the arguments, empty if absent. The repository parses
        // it with UUID.fromString, which throws on an empty or malformed value, and that ends in
        // the error toast.
        val contactUuid = requireArguments().getString(ARG_CONTACT_UUID).orEmpty()
        // Fetched on the main thread before launching, so the IO block never touches the fragment.
        val repository = host.repository
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches cancellation, so it is rethrown below to end the coroutine
            // quietly when the view goes away instead of showing an error.
            runCatching { withContext(Dispatchers.IO) { repository.requestCode(type, contactUuid) } }
                .onSuccess { resourceId = it }
                .onFailure { if (it is CancellationException) throw it else showError(it, contact) }
        }
    }

    private fun checkCode(code: String) {
        // Without a request id nothing is sent and only the default error toast appears.
        val requestId = resourceId ?: return showToast(getString(R.string.auth_verification_default_error))
        val repository = host.repository
        viewLifecycleOwner.lifecycleScope.launch {
            // Same IO and cancellation handling as requestCode.
            runCatching { withContext(Dispatchers.IO) { repository.confirm(type, requestId, code) } }
                .onSuccess {
                    // Published before the toast and the pop, so subscribers hear of the
                    // verification before the host is removed.
                    VerificationPlugin.eventProvider.onContactVerified()
                    showToast(
                        getString(
                            if (type == ConfirmationType.CALL) R.string.auth_verification_phone_success
                            else R.string.auth_verification_email_success
                        )
                    )
                    // The verification ends as a whole (its host leaves), not one step back to the list of ways.
                    host.parentFragmentManager.popBackStack()
                }
                .onFailure {
                    // Cancellation from a destroyed view is passed on rather than reported.
                    if (it is CancellationException) throw it
                    // A WrongApproveCodeException gets the wrong-code message; any other failure
                    // gets the default one.
                    Timber.e(it)
                    showToast(
                        getString(
                            if (it is WrongApproveCodeException) R.string.auth_verification_message_error
                            else R.string.auth_verification_default_error
                        )
                    )
                }
        }
    }

    /**
     * Used only for failed code requests; failed checks build their own message.
     */
    private fun showError(error: Throwable, contact: String) {
        Timber.e(error, "Code request failed for $contact")
        showToast(getString(R.string.auth_verification_default_error))
    }

    private fun showToast(message: String) {
        // requireContext would throw once detached, but these callbacks run in the view lifecycle
        // scope, which is cancelled before that.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Argument keys; ARG_RESOURCE_ID is used only in saved instance state.
         */
        private const val ARG_CONTACT = "CONTACT"
        private const val ARG_CONTACT_UUID = "CONTACT_UUID"
        private const val ARG_TYPE = "CONTACT_TYPE"
        private const val ARG_CONFIG = "CONFIG"
        private const val ARG_RESOURCE_ID = "RESOURCE_ID"

        /** Экран подтверждения контакта [contact] с идентификатором [contactUuid] вида [type]. */
        fun create(contact: String, contactUuid: String, type: LoginContactType, config: RequestCodeConfig) =
            ContactConfirmationFragment().apply {
                // The type is stored as Serializable and compared on read; the config must be
                // Parcelable because it is read with getParcelable.
                arguments = bundleOf(
                    ARG_CONTACT to contact,
                    ARG_CONTACT_UUID to contactUuid,
                    ARG_TYPE to type,
                    ARG_CONFIG to config
                )
            }
    }
}
