/*
 * Picks the view id of the company details button that matches an order flow type.
 */
@file:JvmName("BaseCompanyDetailsViewModelKt")

package ru.obnera.company_details_host.presentation.viewmodel

import androidx.annotation.IdRes
import ru.obnera.company_details_host.R
import ru.obnera.models.model.OrderFlowType

@IdRes
internal fun buttonIdFor(type: OrderFlowType): Int = when (type) {
    OrderFlowType.BEAUTY_SERVICE_BOOKING -> R.id.company_details_host_button_appointment
    OrderFlowType.FOOD_DELIVERY -> R.id.company_details_host_button_delivery
    // Both table reservation variants and both purchase types share the book button id. Any type
    // not listed here falls back to the order button id.
    OrderFlowType.RESTAURANT_TABLE_RESERVING,
    OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> R.id.company_details_host_button_book
    OrderFlowType.CERTIFICATE_PURCHASING,
    OrderFlowType.ABONNEMENT_PURCHASING -> R.id.company_details_host_button_book
    else -> R.id.company_details_host_button_order
}
