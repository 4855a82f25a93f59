/*
 * Opens payment settings by forwarding a navigation click with true to the delegate. It is used as
 * the cart check's success action.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

internal class PaymentSettingsNavigationAction(private val presenter: OrderFlowPresenter) : () -> Unit {
    override fun invoke() {
        presenter.paymentSettingsDelegate.onNavigationButtonClick(true)
    }
}
