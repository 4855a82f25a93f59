/*
 * Stores order message parameters and, when invoked with a router, opens the order message
 * fragment by passing them to toOrderMessageFragment.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.gardetra.sbis.order_message.OrderMessageParams

/**
 * Класс который обеспечивает перемещение к сообщению о заказе
 */
internal class OrderMessageRoute(private val params: OrderMessageParams) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toOrderMessageFragment(params)
    }
}
