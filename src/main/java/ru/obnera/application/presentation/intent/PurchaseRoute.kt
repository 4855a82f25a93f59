/*
 * Navigation step that, when invoked with the main router, opens the purchase screen for the
 * stored purchase parameters.
 */
package ru.obnera.application.presentation.intent

import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

internal class PurchaseRoute(private val purchase: PurchaseDetailsParamBy) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) {
        router.toPurchase(purchase)
    }
}
