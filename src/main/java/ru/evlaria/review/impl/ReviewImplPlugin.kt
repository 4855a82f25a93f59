/*
 * Registers the review feature with the plugin system. It declares three required features whose
 * callbacks store the delivered providers in lateinit fields, and it exposes ReviewProvider backed
 * by a Dagger component that is built lazily from those providers. The dependency system must
 * therefore deliver every provider before anything reads singletonComponent.
 */
package ru.evlaria.review.impl

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.review.impl.contract.ReviewDependency
import ru.evlaria.review.impl.contract.ReviewProvider
import ru.evlaria.review.impl.di.DaggerReviewComponent
import ru.evlaria.review.impl.di.ReviewComponent
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object ReviewImplPlugin : BasePlugin<Unit>() {

    /**
     * lazy defers building until the first read. By then commonSingletonComponentProvider and
     * reviewCommandProvider must have been set, or lateinit access throws;
     * attachmentModelMapperFactory is only read later, through ReviewDependency.
     */
    internal val singletonComponent: ReviewComponent by lazy(singletonComponentInitializer)

    internal lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>

    internal lateinit var attachmentModelMapperFactory: FeatureProvider<AttachmentModelMapperFactory>

    /**
     * The feature lambda reads singletonComponent, so the component is only built when
     * ReviewProvider is first requested, not when the plugin loads.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewProvider::class.java) { singletonComponent.feature }
    )

    /**
     * The requirement lambdas passed here are read while the object is still initializing, before
     * their declarations further down.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, commonSingletonComponentRequirement)
        .require(ReviewCommandProvider::class.java, reviewCommandProviderRequirement)
        .require(AttachmentModelMapperFactory::class.java, attachmentModelMapperFactoryRequirement)
        .build()

    override val customizationOptions: Unit = Unit

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Getters, so the values are ready whatever the order of the object's initializers.
     */
    private val singletonComponentInitializer: () -> ReviewComponent
        get() = {
            DaggerReviewComponent.builder()
                .commonSingletonComponent(commonSingletonComponentProvider.get())
                .reviewCommandProvider(reviewCommandProvider.get())
                .dependency(object : ReviewDependency {
                    // Calls get on the provider every time this property is read, instead of once
                    // when the component is built.
                    override val attachmentModelMapperFactory: AttachmentModelMapperFactory
                        get() = this@ReviewImplPlugin.attachmentModelMapperFactory.get()
                })
                .build()
        }

    /**
     * Stores whatever provider the callback receives; a second call replaces the earlier one.
     */
    private val commonSingletonComponentRequirement: (FeatureProvider<CommonSingletonComponent>) -> Unit
        get() = { commonSingletonComponentProvider = it }

    private val reviewCommandProviderRequirement: (FeatureProvider<ReviewCommandProvider>) -> Unit
        get() = { reviewCommandProvider = it }

    private val attachmentModelMapperFactoryRequirement: (FeatureProvider<AttachmentModelMapperFactory>) -> Unit
        get() = { attachmentModelMapperFactory = it }
}
