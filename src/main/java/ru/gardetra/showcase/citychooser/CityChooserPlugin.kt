/*
 * Registers the city chooser as a plugin that exposes a fragment provider feature and receives its
 * dependencies as feature providers. Each require callback in the dependency builder stores a
 * provider in a lateinit field. The lazy component reads those fields on first access, so the
 * callbacks must run before singletonComponent is touched, or a lateinit read throws.
 */
package ru.gardetra.showcase.citychooser

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.utils.feature.CityChooserCityEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.citychooser.contract.CityChooserFeature
import ru.gardetra.showcase.citychooser.di.CityChooserComponent
import ru.gardetra.showcase.citychooser.di.CityChooserComponentInitializer

object CityChooserPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by the CommonSingletonComponent require callback below.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Built once on first access; the common component and event subject are resolved right away,
     * while the location service waits until the callback's property is read.
     */
    internal val singletonComponent: CityChooserComponent by lazy {
        val commonSingletonComponent = commonSingletonComponentProvider.get()
        CityChooserComponentInitializer(
                commonSingletonComponent,
                // Resolves the location service only when it is actually requested
                object : CityChooserCallbacks {
                    // Calls get() on every read instead of keeping the first result.
                    override val locationService: LocationService
                        get() = CityChooserPlugin.locationService.get()
                },
                cityChooserCityEventProvider.get().cityChooserCityEventSubject
        ).init()
    }

    /**
     * The lambda builds a CityChooserFeature when the wrapper invokes it for
     * CityChooserFragmentProvider.
     */
    public override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CityChooserFragmentProvider::class.java) { CityChooserFeature() }
    )

    /**
     * Each require pairs a required type with a callback that stores the received provider in the
     * matching lateinit field.
     */
    public override val dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(LocationService::class.java) { locationService = it }
            .require(CityCommandProvider::class.java) { cityCommandProvider = it }
            .require(CityChooserCityEventProvider::class.java) { cityChooserCityEventProvider = it }
            .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
            .build()

    override val customizationOptions = Unit

    /**
     * Set by the require callbacks above and internal so the rest of the module can read them.
     */
    internal lateinit var cityCommandProvider: FeatureProvider<CityCommandProvider>
    internal lateinit var cityChooserCityEventProvider: FeatureProvider<CityChooserCityEventProvider>
    internal lateinit var locationService: FeatureProvider<LocationService>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
}
