/*
 * A stateless router action that, when invoked with a router, asks it to navigate back by calling
 * back().
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter

/**
 * Навигация назад.
 */
internal object BackNavigation : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.back()
    }
}
