/*
 * Implements the host-fragment provider by building a new settings host or phone-verification host
 * on every call. The settings host gets the accordion flag unchanged, and neither fragment is
 * cached or reused.
 */
package ru.obnera.host_screen.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.host_screen.view.SabyClientsSettingsHostFragment
import ru.obnera.host_screen.view.SabyClientsVerifyPhoneNumberHostFragment

/**
 * Фича экранов-хостов: настроек и подтверждения номера телефона.
 */
internal class SabyClientsHostFeature : SabyClientsHostFragmentsProvider {

    override fun getSabyClientsSettingsHostFragment(hasAccordion: Boolean): Fragment =
        SabyClientsSettingsHostFragment.newInstance(hasAccordion)

    override fun getSabyClientsVerifyPhoneNumberHostFragment(): Fragment =
        SabyClientsVerifyPhoneNumberHostFragment.newInstance()
}
