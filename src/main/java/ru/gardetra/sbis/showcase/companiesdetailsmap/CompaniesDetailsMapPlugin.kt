/*
 * Wires the company details map into the plugin structure. The dependency builder stores four
 * required providers and one optional provider, and the api set exposes one feature under
 * CompanyDetailsMapFragmentProvider. On first access, singletonComponent builds the DI component
 * from the stored providers. Customization options come from a default-constructed
 * CompaniesDetailsMapCustomizationOptions.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.companiesmapcard.ui.CompaniesMapCardFragmentProvider
import ru.obnera.domain.company_map.CompanyMapCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapFeature
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.CompanyDetailsMapComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.CompanyDetailsMapComponentInitializer
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.DomainCommandProvider

/**DI Plugin companiesdetailsmap*/
object CompaniesDetailsMapPlugin : BasePlugin<CompaniesDetailsMapCustomizationOptions>() {
    /**
     * Built lazily and then cached. It calls get() on all four lateinit providers, so it throws
     * UninitializedPropertyAccessException if read before their require callbacks have run. The
     * two command providers are bundled into one DomainCommandProvider before being passed to the
     * initializer.
     */
    internal val singletonComponent: CompanyDetailsMapComponent by lazy {
        CompanyDetailsMapComponentInitializer(
            provider = DomainCommandProvider(
                companyMapCommandProvider.get(),
                geoLocationAddressCommandProvider.get()),
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = CompaniesDetailsMapCallback(),
            locationService = locationService.get())
            .init()
    }

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var geoLocationAddressCommandProvider: FeatureProvider<GeoLocationAddressCommandProvider>
    private lateinit var companyMapCommandProvider: FeatureProvider<CompanyMapCommandProvider>
    private lateinit var locationService: FeatureProvider<LocationService>
    /**
     * Nullable because it is registered through optional rather than require. It stays null unless
     * its callback runs, so any reader must handle null.
     */
    internal var companiesMapCardFragmentProvider: FeatureProvider<CompaniesMapCardFragmentProvider>? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CompanyDetailsMapFragmentProvider::class.java) { CompanyDetailsMapFeature() }
    )

    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(CompanyMapCommandProvider::class.java) { companyMapCommandProvider = it }
            .require(GeoLocationAddressCommandProvider::class.java) { geoLocationAddressCommandProvider = it }
            .require(LocationService::class.java) { locationService = it }
            .optional(CompaniesMapCardFragmentProvider::class.java) { companiesMapCardFragmentProvider = it }
            .build()

    /**
     * Created once when the object is initialized and built from the class's default constructor
     * values.
     */
    override val customizationOptions: CompaniesDetailsMapCustomizationOptions =
        CompaniesDetailsMapCustomizationOptions()
}
