package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter

/**
 * Описание класса обеспечивает навигацию при переходе к виртуальному туру.
 */
internal class VirtualTourRoute(private val first: String, private val second: String) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        // Order matters: first and second reach the router in construction order.
        router.toVirtualTour(first, second)
    }
}
