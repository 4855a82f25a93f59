/*
 * Router callback for closing the content: on invoke it passes setCloseContentResult the discounts
 * fixed at construction and canApplyLoyalty, read from the presenter's view model at call time.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.presenter

import ru.obnera.models.model.OrderDiscount
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter

class CloseContentAction(
    private val discounts: List<OrderDiscount>,
    private val presenter: LoyaltyPaymentPresenter
) : (LoyaltyPaymentRouter) -> Unit {
    override fun invoke(router: LoyaltyPaymentRouter) {
        router.setCloseContentResult(discounts, presenter.viewModel.canApplyLoyalty)
    }
}
