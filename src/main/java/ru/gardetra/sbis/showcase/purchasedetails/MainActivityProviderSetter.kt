/*
 * Callback object that records the main activity provider it receives on PurchaseDetailsPlugin.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [MainActivityProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object MainActivityProviderSetter : (FeatureProvider<MainActivityProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<MainActivityProvider>) {
        // The provider is kept as given, without reading a value from it.
        PurchaseDetailsPlugin.mainActivityProvider = provider
    }
}
