/*
 * Turns a loaded delivery price into a (DeliveryPrice) -> Unit callback; the address and
 * backToHost fixed at construction go to the delegate with the price.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice

internal class GetDeliveryPriceSuccessAction(
    private val delegate: DeliveryOrderFlowDelegateImpl,
    private val address: DeliveryAddress,
    private val backToHost: () -> Unit
) : (DeliveryPrice) -> Unit {

    override fun invoke(price: DeliveryPrice) {
        delegate.processLoadedDeliveryPriceSuccess(address, price, backToHost)
    }

}
