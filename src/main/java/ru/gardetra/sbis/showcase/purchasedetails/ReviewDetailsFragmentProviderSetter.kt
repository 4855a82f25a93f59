/*
 * Singleton callback that assigns the review details provider it receives to
 * PurchaseDetailsPlugin.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [ReviewDetailsFragmentProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object ReviewDetailsFragmentProviderSetter : (FeatureProvider<ReviewDetailsFragmentProvider>) -> Unit {
    /**
     * Implementing the function type lets it be registered as a callback without wrapping it in a
     * lambda.
     */
    override fun invoke(provider: FeatureProvider<ReviewDetailsFragmentProvider>) {
        PurchaseDetailsPlugin.reviewDetailsFragmentProvider = provider
    }
}
