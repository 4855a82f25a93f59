/*
 * Registers the social-network comment plugin with no public API, declaring two required and three
 * optional features whose providers the dependency callbacks store in this object's fields. The
 * Dagger singleton component is built lazily from those providers on first access, so the required
 * providers must be assigned by then; an optional feature that was never supplied becomes null.
 */
package ru.gardetra.sbis.socnet_comment

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_comment.di.DaggerSocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent

object SocnetCommentPlugin : BasePlugin<Unit>() {

    /**
     * Being lateinit, reading this before its dependency callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var complainFragmentFeatureProvider: FeatureProvider<ComplainFragmentFeature>
    /**
     * Optional providers start null and stay null if the feature is not supplied; the adapter
     * below turns that into a null feature.
     */
    internal var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null
    internal var reactionsFeatureProvider: FeatureProvider<ReactionsFeature>? = null

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val customizationOptions: Unit = Unit
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ComplainFragmentFeature::class.java) { complainFragmentFeatureProvider = it }
        .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
        .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
        .optional(ReactionsFeature::class.java) { reactionsFeatureProvider = it }
        .build()

    internal val singletonComponent: SocnetCommentSingletonComponent by lazy {
        // The getters call the providers on each access instead of capturing values, so features
        // are fetched whenever the component asks for them.
        val dependency = object : SocnetCommentDependency {

            override val complainFragmentFeature: ComplainFragmentFeature
                get() = SocnetCommentPlugin.complainFragmentFeatureProvider.get()

            override val complainServiceProvider: ComplainService.Provider?
                get() = SocnetCommentPlugin.complainServiceFeatureProvider?.get()

            override val reactionsFeature: ReactionsFeature?
                get() = SocnetCommentPlugin.reactionsFeatureProvider?.get()

            override val reviewFeature: ReviewFeature?
                get() = SocnetCommentPlugin.reviewFeatureProvider?.get()
        }
        // Only the common component is fetched here; the other features reach Dagger through the
        // adapter.
        DaggerSocnetCommentSingletonComponent.factory().create(commonSingletonComponentProvider.get(), dependency)
    }
}
