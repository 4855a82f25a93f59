package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter

/**
 * Описание класса обеспечивает навигацию при открытии полной инфрмации о сети.
 */
internal class ChainFullInfoRoute(private val value: String) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        // The string goes to the router unchanged; this route does no checking of it.
        router.toChainFullInfo(value)
    }
}
