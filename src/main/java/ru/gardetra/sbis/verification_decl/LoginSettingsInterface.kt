package ru.gardetra.sbis.verification_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/** Экраны настроек входа. */
interface LoginSettingsInterface : Feature {

    /** Экран настроек безопасности для аккаунта из [dependency]. */
    fun createSecuritySettingsFragment(
        dependency: CurrentAccount,
        withChangePassword: Boolean,
        withNavigation: Boolean
    ): Fragment
}
