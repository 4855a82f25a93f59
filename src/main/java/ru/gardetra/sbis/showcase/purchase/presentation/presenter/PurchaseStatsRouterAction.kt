/*
 * Stateless singleton that, invoked with a PurchaseRouter, calls its toPurchaseStats to open the
 * purchase statistics screen.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter

/**
 * Открывает экран статистики покупок.
 */
internal object PurchaseStatsRouterAction : (PurchaseRouter) -> Unit {

    override fun invoke(router: PurchaseRouter) {
        router.toPurchaseStats()
    }
}
