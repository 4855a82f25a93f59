/*
 * Decides whether a router event should check the cart before opening payment settings.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter

internal class CheckCartThenPaymentAction(private val presenter: OrderFlowPresenter) : (OrderFlowRouter) -> Unit {
    override fun invoke(router: OrderFlowRouter) {
        // If the updated init params still name the host company, the cart is checked and payment
        // navigation is passed in as the success action. Otherwise payment settings open at once,
        // with no check.
        if (presenter.updatedInitParams.companyUuid == presenter.hostViewModel.company.uuid) {
            val successAction = PaymentSettingsNavigationAction(presenter)
            presenter.checkCartIsCorrect(successAction)
        } else {
            presenter.paymentSettingsDelegate.onNavigationButtonClick(true)
        }
    }
}
