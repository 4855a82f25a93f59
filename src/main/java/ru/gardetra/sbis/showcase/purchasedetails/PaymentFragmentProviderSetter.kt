/*
 * Callback object that places the payment fragment provider it is passed into
 * PurchaseDetailsPlugin.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [PaymentFragmentProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object PaymentFragmentProviderSetter : (FeatureProvider<PaymentFragmentProvider>) -> Unit {
    /**
     * Because this is an object, every caller shares the same callback instance.
     */
    override fun invoke(provider: FeatureProvider<PaymentFragmentProvider>) {
        PurchaseDetailsPlugin.paymentFragmentProvider = provider
    }
}
