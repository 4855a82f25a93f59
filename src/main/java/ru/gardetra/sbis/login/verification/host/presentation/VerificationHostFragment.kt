/*
 * Hosts the verification flow and picks its first screen from its arguments. A given contact goes
 * straight to confirming it. The alert variant first shows a dialog whose action confirms the
 * current user's contact for the type. Otherwise the list of ways is shown. The router, created in
 * onCreate with a FragmentCommandRunner, performs navigation, while child screens read the lazily
 * built repository and confirmationType. Dialog button clicks arrive through onButtonClick and are
 * routed by tag.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Хост экранов подтверждения контактов: список способов подтверждения или подтверждение конкретного контакта.
 */
internal class VerificationHostFragment : Fragment(R.layout.auth_verification_host_fragment), ConfirmationButtonHandler {

    /**
     * Set in onCreate, so reading it earlier throws; child screens reach it through their parent.
     */
    lateinit var router: VerificationHostRouter
        private set

    /**
     * Built on first use; the current account comes from VerificationPlugin, and the providers
     * fetch the user service and card controller on demand.
     */
    val repository: VerificationRepository by lazy {
        VerificationRepository(
            DependencyProvider.create { IUserService.instance() },
            VerificationPlugin.currentAccountProvider.get(),
            DependencyProvider.create { PersonCardController.instance() }
        )
    }

    /** Способ подтверждения, с которым открыт экран. */
    val confirmationType: ConfirmationType
        get() = requireArguments().getSerializable(ARG_TYPE) as ConfirmationType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists, so it is ready when the back callback is added and when
        // children read it.
        router = VerificationHostRouter(FragmentCommandRunner(this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added on every view creation, restored ones included, so back handling survives
        // recreation.
        router.addBackPressCallback()
        // After recreation the child manager restores the shown screen, so choosing again would
        // stack a duplicate.
        if (savedInstanceState != null) return
        // Null when newInstance got no contact.
        val contact = requireArguments().getSerializable(ARG_CONTACT) as VerificationContact?
        when {
            // A contact takes precedence over withAlert, so giving both opens the contact screen
            // directly; a missing personUuid becomes empty.
            contact != null -> router.showContactConfirmationFragment(
                contact.type,
                contactUuid = contact.personUuid.orEmpty(),
                contact = contact.contact,
                addToBackStack = false
            )
            // The dialog title depends on the type: CALL picks the phone title, anything else the
            // email title.
            requireArguments().getBoolean(ARG_WITH_ALERT) -> router.showAlertDialog(
                ResourceSelector(confirmationType == ConfirmationType.CALL)(
                    ru.gardetra.sbis.auth_settings.R.string.auth_settings_phone_confirmation_required_title,
                    ru.gardetra.sbis.auth_settings.R.string.auth_settings_email_confirmation_required_title
                )
            ) {
                // Contact and uuid are resolved only when the router runs this block, not when the
                // dialog is shown, and either may be empty.
                router.showContactConfirmationFragment(
                    confirmationType,
                    contactUuid = repository.getContactUuid(confirmationType),
                    contact = repository.getContact(confirmationType),
                    addToBackStack = false
                )
            }
            else -> router.showVerificationListFragment()
        }
    }

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // Only the router's alert dialog is handled by button id; any other dialog is just
        // dismissed.
        if (tag == VerificationHostRouter.ALERT_DIALOG_TAG) {
            router.onAlertDialogButtonClick(buttonId, sbisContainer)
        } else {
            sbisContainer.dismiss()
        }
    }

    companion object {
        /**
         * Argument keys; the contact entry may hold null, which the nullable cast on read accepts.
         */
        private const val ARG_TYPE = "CONFIRMATION_TYPE"
        private const val ARG_WITH_ALERT = "WITH_ALERT"
        private const val ARG_CONTACT = "CONTACT"

        /** Экран подтверждения способом [type]; [withAlert] - сначала спросить согласие, [contact] - сразу этот контакт. */
        fun newInstance(
            type: ConfirmationType,
            withAlert: Boolean = false,
            contact: VerificationContact? = null
        ) = VerificationHostFragment().apply {
            // All three keys are always written, so withAlert is found and the contact reads back
            // as null when none was given.
            arguments = bundleOf(ARG_TYPE to type, ARG_WITH_ALERT to withAlert, ARG_CONTACT to contact)
        }
    }
}
