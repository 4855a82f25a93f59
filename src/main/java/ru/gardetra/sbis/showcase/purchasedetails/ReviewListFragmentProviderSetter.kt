/*
 * Callback object that hands the review list provider it receives to PurchaseDetailsPlugin.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [ReviewListFragmentProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object ReviewListFragmentProviderSetter : (FeatureProvider<ReviewListFragmentProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<ReviewListFragmentProvider>) {
        // The wrapper is written as given, and nothing is resolved or checked here.
        PurchaseDetailsPlugin.reviewListFragmentProvider = provider
    }
}
