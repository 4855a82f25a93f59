package ru.obnera.host_screen.view

import androidx.fragment.app.Fragment
import ru.obnera.host_screen.HostScreenPlugin
import ru.obnera.host_screen.contract.HostScreenDependency

/**
 * Хост экрана банковских карт, открываемого из настроек.
 * Без [dependency] (восстановление фрагмента) берёт зависимости из плагина.
 */
internal class BankCardListFragment(
    private val dependency: HostScreenDependency = HostScreenPlugin.singletonComponent.dependency
) : SabyClientsFeatureHostFragment() {

    override fun createInnerFragment(): Fragment = dependency.getPaymentCardListFragment()
}
