/*
 * Builds the security settings screen by delegating to SecurityFragment.newInstance.
 */
package ru.gardetra.sbis.auth_settings.change_password

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Экран настроек безопасности: вход, смена пароля и устройства текущего аккаунта.
 */
internal class LoginSettingsInterfaceImpl : LoginSettingsInterface {

    /**
     * The flags go to newInstance by position, withNavigation first and then withChangePassword,
     * so their order matters; withLockScreen is false for every fragment built here.
     */
    override fun createSecuritySettingsFragment(
        dependency: CurrentAccount,
        withChangePassword: Boolean,
        withNavigation: Boolean
    ): Fragment = SecurityFragment.newInstance(withNavigation, withChangePassword, withLockScreen = false)
}
