/*
 * Router callback for opening gift actions: it keeps a gift action and cart parameters from
 * construction and, when invoked with a router, forwards both unchanged to toGiftActions.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.presenter

import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter

class GiftActionsNavigation(
    private val giftAction: GiftAction,
    private val cartParams: InitCartParams
) : (LoyaltyPaymentRouter) -> Unit {
    override fun invoke(router: LoyaltyPaymentRouter) {
        router.toGiftActions(giftAction, cartParams)
    }
}
