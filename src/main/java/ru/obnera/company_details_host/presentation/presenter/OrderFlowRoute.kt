/*
 * Opens the order flow screen with the stored params when invoked with a router; unlike most
 * classes here, it is public.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.models.model.OrderFlowParams

/**
 * Класс который обеспечивает перемещение к оформлению заказа.
 */
class OrderFlowRoute(private val params: OrderFlowParams) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toOrderFlow(params)
    }

}
