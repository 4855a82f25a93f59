/*
 * Wires the beauty master date-time module into the plugin framework: it requests
 * CommonSingletonComponent, publishes BeautyMasterDateTimeCommandProvider through a factory, and
 * keeps a single lazily created Dagger component built from the received provider.
 */
package ru.obnera.domain.beauty_master_date_time

import ru.obnera.domain.beauty_master_date_time.di.BeautyMasterDateTimeComponent
import ru.obnera.domain.beauty_master_date_time.di.DaggerBeautyMasterDateTimeComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object BeautyMasterDateTimePlugin : BasePlugin<Unit>() {
    /**
     * The lazy block runs once; it dereferences featureProvider, so getComponent is valid only
     * after the dependency callback has stored it.
     */
    private val componentLazy =
        lazy { DaggerBeautyMasterDateTimeComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            BeautyMasterDateTimeCommandProvider::class.java
        ) {
            // Anonymous implementation with no members of its own.
            object : BeautyMasterDateTimeCommandProvider {}
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Set from the require callback.
     */
    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    fun getComponent(): BeautyMasterDateTimeComponent = componentLazy.value
}
