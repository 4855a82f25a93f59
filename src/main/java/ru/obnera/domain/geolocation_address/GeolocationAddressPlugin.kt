/*
 * Plugin object that publishes a GeoLocationAddressCommandProvider whose wrapper comes from a
 * lazily built GeoLocationServiceComponent. The dependency builder stores the
 * CommonSingletonComponent feature provider. The component is created from that provider the first
 * time a wrapper is read.
 */
package ru.obnera.domain.geolocation_address

import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.geolocation_address.di.DaggerGeoLocationServiceComponent
import ru.obnera.domain.geolocation_address.di.GeoLocationServiceComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд геолокации адресов. Отдаёт [GeoLocationAddressCommandProvider].
 */
object GeolocationAddressPlugin : BasePlugin<Unit>() {

    /**
     * Lazy, so the component is built only when a wrapper is first read. featureProvider must be
     * assigned by then, or the lateinit read throws UninitializedPropertyAccessException.
     */
    private val component: GeoLocationServiceComponent by lazy {
        DaggerGeoLocationServiceComponent.builder().commonSingletonComponent(featureProvider.get()).build()
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GeoLocationAddressCommandProvider::class.java) {
            object : GeoLocationAddressCommandProvider {
                override val wrapper: GeoLocationServiceCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    /**
     * The require callback is the only place featureProvider is assigned; until it runs, the
     * component cannot be built.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
