/*
 * Deferred navigation command that keeps order flow params and, when invoked with a
 * PurchaseListRouter, passes them to toOrderFlow.
 */
package ru.gardetra.brands.purchase.presentation.presenter

import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter

internal class OrderFlowNavigation(
    private val params: OrderFlowParams,
) : (PurchaseListRouter) -> Unit {
    override fun invoke(router: PurchaseListRouter) {
        router.toOrderFlow(params)
    }
}
