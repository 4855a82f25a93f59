/*
 * Singleton callback that writes the review-creator provider it receives into the matching
 * PurchaseDetailsPlugin field.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [AddReviewContentCreatorProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object AddReviewContentCreatorProviderSetter : (FeatureProvider<AddReviewContentCreatorProvider>) -> Unit {
    /**
     * Because the object implements the function type, it can be passed directly wherever a
     * provider callback is expected.
     */
    override fun invoke(provider: FeatureProvider<AddReviewContentCreatorProvider>) {
        PurchaseDetailsPlugin.addReviewContentCreatorProvider = provider
    }
}
