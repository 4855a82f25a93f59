/*
 * Registers the review purchase chooser as a plugin with three required features and one exposed
 * feature. Each require callback only stores the provider it receives in a lateinit field. The
 * chooser's component is then built lazily from those providers on the first read of
 * singletonComponent. That read must come after the plugin system has delivered all three
 * dependencies, otherwise a lateinit field throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser

import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.review_purchase_chooser.ui.ReviewPurchaseChooserFragmentProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserFeature
import ru.gardetra.sbis.showcase.review_purchase_chooser.di.ReviewPurchaseChooserComponent
import ru.gardetra.sbis.showcase.review_purchase_chooser.di.ReviewPurchaseChooserComponentInitializer
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency

object ReviewPurchasePlugin : BasePlugin<Unit>() {
    /**
     * These three fields are assigned only inside the require callbacks below and stay unset until
     * the plugin system calls them.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var addReviewContentCreatorProvider: FeatureProvider<AddReviewContentCreatorProvider>
    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>

    override val customizationOptions = Unit

    /**
     * Nothing is fetched from the providers here; the callbacks just keep them, and get() is
     * deferred to the lazy component.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .require(AddReviewContentCreatorProvider::class.java) {
            addReviewContentCreatorProvider = it
        }
        .require(PurchaseCommandProvider::class.java) {
            purchaseCommandProvider = it
        }
        .build()

    /**
     * The exposed feature is registered under the ReviewPurchaseChooserFragmentProvider key, and
     * the lambda produces ReviewPurchaseChooserFeature for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewPurchaseChooserFragmentProvider::class.java) {
            ReviewPurchaseChooserFeature()
        }
    )

    /**
     * Kotlin's lazy computes this once, with synchronized access by default, so the initializer
     * and every get() below run a single time.
     */
    internal val singletonComponent: ReviewPurchaseChooserComponent by lazy {
        // The anonymous object forwards every AddReviewContentCreatorProvider member to the
        // provider fetched here. This satisfies ReviewPurchaseChooserDependency without
        // hand-written forwarding methods.
        val dependency = object : ReviewPurchaseChooserDependency,
            AddReviewContentCreatorProvider by addReviewContentCreatorProvider.get() {}
        ReviewPurchaseChooserComponentInitializer(
            commonSingletonComponentProvider.get(), purchaseCommandProvider.get(), dependency
        ).init()
    }
}
