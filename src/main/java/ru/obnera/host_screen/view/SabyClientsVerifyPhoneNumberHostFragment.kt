package ru.obnera.host_screen.view

import android.os.Bundle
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The verification leaves this host's stack when it ends (cancelled or confirmed): the host closes with it.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) parentFragmentManager.popBackStack()
        }
    }

    override fun createInnerFragment(): Fragment =
        HostScreenPlugin.verificationFragmentProvider.get()
            .createVerificationFragment(ConfirmationType.CALL)
}
