/*
 * When invoked, this builds a new consent panel fragment each time by passing true and a fresh
 * ConsentThirdTerm to ConsentFragment.createConsentPanel.
 */
package ru.gardetra.sbis.auth_request_code.host.presentation.router

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm

internal object AgreementFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return ConsentFragment.createConsentPanel(true, ConsentThirdTerm())
    }
}
