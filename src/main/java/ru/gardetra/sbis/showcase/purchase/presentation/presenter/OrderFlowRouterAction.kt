/*
 * Holds order flow parameters fixed at construction and, when invoked with a PurchaseRouter,
 * passes them to its toOrderFlow call.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter

/**
 * Открывает поток заказа с зафиксированными [params].
 */
internal class OrderFlowRouterAction(
    private val params: OrderFlowParams
) : (PurchaseRouter) -> Unit {

    override fun invoke(router: PurchaseRouter) {
        router.toOrderFlow(params)
    }
}
