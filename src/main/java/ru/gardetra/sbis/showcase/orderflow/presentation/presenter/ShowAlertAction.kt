/*
 * Shows a message as an alert on the view. It fits any (String) -> Unit error callback, such as
 * CartCheckErrorHandler's.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract

internal class ShowAlertAction(private val view: OrderFlowViewContract.View) : (String) -> Unit {
    override fun invoke(message: String) {
        view.showAlert(message)
    }
}
