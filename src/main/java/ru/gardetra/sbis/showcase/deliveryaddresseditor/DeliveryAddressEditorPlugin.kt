/*
 * Wires the delivery address editor into the plugin system. The dependency builder registers one
 * callback per required feature, and each callback stores the provider it receives in a lateinit
 * field. The lazy singletonComponent later calls get() on those providers and builds the component
 * through DeliveryAddressEditorComponentInitializer. So the require callbacks must run before
 * singletonComponent is first read, or reading an unset lateinit field throws
 * UninitializedPropertyAccessException. The api set publishes
 * DeliveryAddressEditorFragmentProvider, backed by DeliveryAddressEditorFeature.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.DeliveryAddressEditorFeature
import ru.gardetra.sbis.showcase.deliveryaddresseditor.di.DeliveryAddressEditorComponent
import ru.gardetra.sbis.showcase.deliveryaddresseditor.di.DeliveryAddressEditorComponentInitializer
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object DeliveryAddressEditorPlugin : BasePlugin<Unit>() {

    /**
     * These fields hold providers, not the features themselves, so nothing is resolved until get()
     * is called inside the lazy component builder.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var locationService: FeatureProvider<LocationService>
    internal lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
    internal lateinit var addressChooserComponentFeature: FeatureProvider<AddressChooserComponentFeature>
    internal lateinit var geoLocationAddressCommandProvider: FeatureProvider<GeoLocationAddressCommandProvider>
    internal lateinit var cityChooserFragmentProvider: FeatureProvider<CityChooserFragmentProvider>
    internal lateinit var salePointSelectionFragmentProvider: FeatureProvider<SalePointSelectionFragmentProvider>
    internal lateinit var companyChooserEventProvider: FeatureProvider<CompanyChooserEventProvider>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * The default Kotlin lazy is synchronized, so the initializer runs at most once even if
     * several threads read this at the same time. If the initializer or any get() throws, the
     * value stays uninitialized and the next read tries again.
     */
    internal val singletonComponent: DeliveryAddressEditorComponent by lazy {
        DeliveryAddressEditorComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            locationService = locationService.get(),
            addressChooserComponentFeature = addressChooserComponentFeature.get(),
            cityChooserFragmentProvider = cityChooserFragmentProvider.get(),
            salePointSelectionFragmentProvider = salePointSelectionFragmentProvider.get(),
            companyChooserEventProvider = companyChooserEventProvider.get(),
            mainActivityProvider = mainActivityProvider.get(),
            globalInformerInterfaceProvider = globalInformerInterface.get(),
            currentOrderCommandProvider = currentOrderCommandProvider.get()
        )
            .init()
    }

    /**
     * The lambda is a factory, so creating this object does not build a
     * DeliveryAddressEditorFeature. An instance is made only when the wrapper invokes the lambda.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DeliveryAddressEditorFragmentProvider::class.java) { DeliveryAddressEditorFeature() }
    )

    /**
     * Each require pairs a feature class with a setter for the matching lateinit field above, and
     * build() freezes the list. A required class added here also needs a field, and a get() in
     * singletonComponent if the component uses it.
     */
    override val dependency: Dependency = Dependency
        .Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LocationService::class.java) { locationService = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(AddressChooserComponentFeature::class.java) { addressChooserComponentFeature = it }
        .require(GeoLocationAddressCommandProvider::class.java) { geoLocationAddressCommandProvider = it }
        .require(CityChooserFragmentProvider::class.java) { cityChooserFragmentProvider = it }
        .require(SalePointSelectionFragmentProvider::class.java) { salePointSelectionFragmentProvider = it }
        .require(CompanyChooserEventProvider::class.java) { companyChooserEventProvider = it }
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .build()

    /**
     * The plugin is typed BasePlugin<Unit>, so it exposes no customization and Unit fills this
     * slot.
     */
    override val customizationOptions: Unit = Unit
}
