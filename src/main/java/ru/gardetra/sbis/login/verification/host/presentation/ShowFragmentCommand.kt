/*
 * Replaces whatever the verification host's container shows with the given fragment, using the
 * manager passed in. An unnamed back stack entry is added only when asked, so a later pop restores
 * the previous screen.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.verification.R

/**
 * Показывает [fragment] в контейнере хоста подтверждения, при [addToBackStack] - с возвратом назад.
 */
internal class ShowFragmentCommand(
    private val fragment: Fragment,
    private val addToBackStack: Boolean
) : (Fragment, FragmentManager) -> Unit {

    override fun invoke(host: Fragment, manager: FragmentManager) {
        manager.beginTransaction()
            .replace(R.id.auth_verification_host_container, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }
}
