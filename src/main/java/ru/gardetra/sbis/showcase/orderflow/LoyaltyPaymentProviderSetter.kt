/*
 * Stores the given loyalty payment feature provider on OrderFlowPlugin when this setter is
 * invoked, replacing any earlier value.
 */
package ru.gardetra.sbis.showcase.orderflow

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("unused")
internal val loyaltyPaymentProviderSetter: (FeatureProvider<LoyaltyPaymentFragmentProvider>) -> Unit = {
    OrderFlowPlugin.loyaltyPaymentFragmentProvider = it
}
