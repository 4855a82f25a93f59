/*
 * Turns a failed delivery price request into a (Throwable) -> Unit callback that passes the error,
 * with its address, to the delegate.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import ru.obnera.models.model.DeliveryAddress

internal class GetDeliveryPriceErrorAction(
    private val delegate: DeliveryOrderFlowDelegateImpl,
    private val address: DeliveryAddress
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        delegate.processLoadedDeliveryPriceError(address, e)
    }

}
