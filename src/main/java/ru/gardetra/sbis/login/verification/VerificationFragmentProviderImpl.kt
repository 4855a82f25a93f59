/*
 * Maps each verification entry point onto VerificationHostFragment.newInstance arguments. A bare
 * type opens the list of confirmation ways. The alert variant first asks in a dialog. A given
 * contact goes straight to confirming it, with the contact's own type as the confirmation type.
 */
package ru.gardetra.sbis.login.verification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/**
 * Создаёт экран подтверждения контактов [VerificationHostFragment].
 */
internal object VerificationFragmentProviderImpl : VerificationFragmentProvider, VerificationFragmentWithResultProvider {

    /**
     * Neither alert nor contact is set, so the host shows the list of ways.
     */
    override fun createVerificationFragment(confirmationType: ConfirmationType): Fragment =
        VerificationHostFragment.newInstance(confirmationType)

    override fun createVerificationWithAlertFragment(confirmationType: ConfirmationType, forMessage: Boolean): Fragment =
        VerificationHostFragment.newInstance(confirmationType, withAlert = true)

    /**
     * The contact is passed whole; the host reads its uuid and value from it.
     */
    override fun createVerificationContactFragment(contact: VerificationContact): Fragment =
        VerificationHostFragment.newInstance(contact.type, contact = contact)
}
