package ru.obnera.host_screen.view

import androidx.fragment.app.Fragment
import ru.obnera.host_screen.HostScreenPlugin
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Хост экрана подтверждения номера телефона.
 */
internal class SabyClientsVerifyPhoneNumberHostFragment : SabyClientsFeatureHostFragment() {

    companion object {

        fun newInstance(): SabyClientsVerifyPhoneNumberHostFragment = SabyClientsVerifyPhoneNumberHostFragment()
    }

    override fun createInnerFragment(): Fragment =
        HostScreenPlugin.verificationFragmentProvider.get()
            .createVerificationFragment(ConfirmationType.CALL)
}
