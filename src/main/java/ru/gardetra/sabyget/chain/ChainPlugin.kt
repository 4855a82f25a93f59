/*
 * Registers the chains module with the plugin system: it exposes ChainFeature as the
 * ChainFragmentProvider and declares the features it takes from other plugins. Each dependency
 * callback stores the injected FeatureProvider in a field, and singletonComponent later builds the
 * module's DI component from those fields. Because of this, dependencies must be injected before
 * anything reads singletonComponent.
 */
package ru.gardetra.sabyget.chain

import ru.obnera.declaration.feature.chain.ui.ChainFragmentProvider
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sabyget.chain.contract.ChainFeature
import ru.gardetra.sabyget.chain.di.ChainComponent
import ru.gardetra.sabyget.chain.di.ChainComponentInitializer
import ru.gardetra.sabyget.chain.di.DomainCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля "Сети"
 */
object ChainPlugin: BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ChainFragmentProvider::class.java) { ChainFeature() }
    )

    /**
     * Each lambda stores the FeatureProvider it receives in the matching field below rather than
     * resolving it now. Only CompanyDetailsFragmentProvider is declared optional, which is why its
     * field alone is nullable.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .optional(CompanyDetailsFragmentProvider::class.java) {
            companyDetailsFragmentProvider = it
        }
        .require(CompanyDetailsMapFragmentProvider::class.java) {
            companyDetailsMapFragmentProvider = it
        }
        .require(CityCommandProvider::class.java) {
            cityCommandProvider = it
        }
        .require(CompanyCommandProvider::class.java) {
            companyCommandProvider = it
        }
        .require(LocationService::class.java) {
            locationService = it
        }
        .build()

    /**
     * Unit here means the plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Built once, on first access, because lazy is synchronized by default. The city, company,
     * common and location providers are resolved with get() here, so their lateinit fields must
     * already be set, or the access throws UninitializedPropertyAccessException.
     */
    internal val singletonComponent: ChainComponent by lazy {
        // Bundles the city and company command providers into one object for the component
        // initializer.
        val domainCommandProvider = DomainCommandProvider(
            cityCommandProvider = cityCommandProvider.get(),
            companyCommandProvider.get()
        )
        ChainComponentInitializer(
            parent = commonSingletonComponentProvider.get(),
            domainCommandProvider = domainCommandProvider,
            locationService.get(),
            componentCallbacks = ChainComponentCallbacks()
        ).init()
    }

    /**
     * Set by the dependency callbacks above. Reading this or any other lateinit field before
     * injection throws.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var locationService: FeatureProvider<LocationService>
    /**
     * Stays null when no plugin supplies CompanyDetailsFragmentProvider, so any reader has to
     * handle the null case.
     */
    internal var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null
    internal lateinit var companyDetailsMapFragmentProvider: FeatureProvider<CompanyDetailsMapFragmentProvider>
    internal lateinit var cityCommandProvider: FeatureProvider<CityCommandProvider>
    internal lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
}
