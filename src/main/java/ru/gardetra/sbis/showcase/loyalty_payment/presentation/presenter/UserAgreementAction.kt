/*
 * Router callback that opens the user agreement, passing only the url of the captured
 * WebViewParams to toUserAgreement.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.presenter

import ru.obnera.models.model.WebViewParams
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter

class UserAgreementAction(private val params: WebViewParams) : (LoyaltyPaymentRouter) -> Unit {
    override fun invoke(router: LoyaltyPaymentRouter) {
        router.toUserAgreement(params.url)
    }
}
