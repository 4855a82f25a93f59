/*
 * Captures a presto table order's purchase details parameter. When invoked with a router, it
 * navigates to that purchase through toPurchase, so the navigation can run later.
 */
package ru.evlaria.clients.presto_table.presentation.presenter

import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Действие
 * просмотра покупки
 */
internal class ShowPurchaseAction(
    private val paramBy: PurchaseDetailsParamBy.PrestoTableOrder
) : (PrestoTableActionsRouter) -> Unit {

    override fun invoke(router: PrestoTableActionsRouter) {
        router.toPurchase(paramBy)
    }
}
