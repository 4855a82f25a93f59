/*
 * Registers the link share module as a plugin: it exposes LinkShareFragmentProvider backed by a
 * lazily created LinkShareFeature and declares a required CommonSingletonComponent. The dependency
 * builder's callback stores that provider in the lateinit field.
 */
package ru.gardetra.sbis.design.link_share

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.link_share.contract.LinkShareFeature
import ru.gardetra.sbis.design.link_share.di.DaggerLinkShareComponent
import ru.gardetra.sbis.design.link_share.di.LinkShareComponent
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

internal object LinkSharePlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LinkShareFragmentProvider::class.java) { linkShareFeature },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    internal val singletonComponent: LinkShareComponent by lazy {
        // Built on first access from the stored provider, so it must not be read before the
        // dependency callback has assigned commonSingletonComponentProvider; otherwise Kotlin
        // throws UninitializedPropertyAccessException.
        DaggerLinkShareComponent.factory().create(commonSingletonComponentProvider.get())
    }

    /**
     * Created once and reused for every request of the provider feature.
     */
    internal val linkShareFeature: LinkShareFeature by lazy { LinkShareFeature() }

    lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
}
