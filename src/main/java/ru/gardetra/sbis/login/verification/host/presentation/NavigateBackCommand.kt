package ru.gardetra.sbis.login.verification.host.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Шаг назад: снимает экран из стека хоста, а если стек пуст - закрывает сам хост.
 */
internal object NavigateBackCommand : (Fragment, FragmentManager) -> Unit {

    override fun invoke(host: Fragment, manager: FragmentManager) {
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            host.parentFragmentManager.popBackStack()
        }
    }
}
