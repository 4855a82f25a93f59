/*
 * Declares the contract for the delivery step of the order flow: preloading its data, screen
 * navigation, address editing, cart clicks, authorization and building delivery order data.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType

internal interface DeliveryOrderFlowDelegate {

    fun preloadDeliveryData(
        authorized: Boolean,
        isCartAlreadyHaveItems: Boolean,
        nextAction: () -> Unit
    )

    /**
     * backToHost defaults to a no-op lambda, so callers may omit it.
     */
    fun toNextScreen(backToHost: () -> Unit = { })

    fun toPreviousScreen(previousType: ScreenType)

    fun toAddressEditor(deliveryAddress: DeliveryAddress? = null)

    fun onCartButtonClick()

    fun authorizeSuccess(nextAction: () -> Unit)

    /**
     * Обновить данные о доставке перед заказом
     */
    fun updateDeliveryOrderData() : OrderData.Delivery

}
