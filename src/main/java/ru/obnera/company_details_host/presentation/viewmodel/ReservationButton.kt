/*
 * Describes a flow button; its icon and view id default from its order flow type through
 * getOrderFlowIcon and buttonIdFor.
 */
package ru.obnera.company_details_host.presentation.viewmodel

import androidx.annotation.IdRes
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.getOrderFlowIcon

data class ReservationButton(
    val type: OrderFlowType,
    val proceedText: String,
    val icon: String = getOrderFlowIcon(type),
    @IdRes val id: Int = buttonIdFor(type),
)
