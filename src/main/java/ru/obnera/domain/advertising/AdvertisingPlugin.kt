/*
 * Registers the advertising module with the plugin framework: it declares a need for
 * CommonSingletonComponent, offers AdvertisingCommandProvider as its API, and builds its Dagger
 * component lazily from the supplied provider.
 */
package ru.obnera.domain.advertising

import ru.obnera.domain.advertising.di.AdvertisingComponent
import ru.obnera.domain.advertising.di.DaggerAdvertisingComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object AdvertisingPlugin: BasePlugin<Unit>() {
    /**
     * Built on the first getComponent call, so featureProvider must already be assigned by the
     * dependency callback, or the lateinit read throws.
     */
    private val componentLazy = lazy { DaggerAdvertisingComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            AdvertisingCommandProvider::class.java
        ) {
            object : AdvertisingCommandProvider {}
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Assigned only through the require callback above.
     */
    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    fun getComponent(): AdvertisingComponent = componentLazy.value
}
