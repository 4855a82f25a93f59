/*
 * Wires the company chain chooser feature into the plugin framework and publishes its fragment
 * provider. Each required feature is handed to a `require` callback, which stores its
 * `FeatureProvider` in a `lateinit` field. The DI component is built lazily from those providers
 * on first access. So `companyChainChooserComponent` must not be read until every callback has
 * run, or a field read throws `UninitializedPropertyAccessException`. The `api` set maps
 * `CompanyChainChooserFragmentProvider` to a factory that creates `CompanyChainChooserFeature`.
 */
package ru.gardetra.brands.company_chain_chooser

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.utils.feature.CityChooserCityEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserFeature
import ru.gardetra.brands.company_chain_chooser.di.CompanyChainChooserComponent
import ru.gardetra.brands.company_chain_chooser.di.CompanyChainChooserInitializer
import ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object CompanyChainChooserPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by its `require` callback below; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    private lateinit var cityCommandProvider: FeatureProvider<CityCommandProvider>

    /**
     * Internal rather than private, so other classes in this module can reach this provider
     * through the plugin object.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    private lateinit var locationService: FeatureProvider<LocationService>

    internal lateinit var cityChooserFragmentProvider: FeatureProvider<CityChooserFragmentProvider>

    private lateinit var cityChooserCityEventProvider: FeatureProvider<CityChooserCityEventProvider>

    /**
     * Each `require` pairs a feature class with a callback that stores the resolved provider in
     * the matching field.
     */
    override val dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { this.commonSingletonComponent = it }
        .require(
            CompanyCommandProvider::class.java
        ) { this.companyCommandProvider = it }
        .require(
            MainActivityProvider::class.java
        ) { this.mainActivityProvider = it }
        .require(
            LocationService::class.java
        ) { this.locationService = it }
        .require(
            CityChooserFragmentProvider::class.java
        ) { this.cityChooserFragmentProvider = it }
        .require(
            CityCommandProvider::class.java
        ) { this.cityCommandProvider = it }
        .require(
            CityChooserCityEventProvider::class.java
        ) { this.cityChooserCityEventProvider = it }
        .require(
            GlobalInformerInterface::class.java
        ) { this.globalInformerInterface = it }
        .build()

    /**
     * Kotlin's default `lazy` is synchronized, so the component is created once even if several
     * threads read it first. Every thread then gets the same instance.
     */
    private val singletonComponent: CompanyChainChooserComponent by lazy {
        val dependency = ChainChooserDependency()
        // `get()` resolves the company and city command features at this point, not when the
        // plugin is declared.
        val domainCommandProvider = DomainCommandProvider(
            companyCommandProvider.get(),
            cityCommandProvider.get()
        )
        // The value returned by `init()` becomes the cached component.
        CompanyChainChooserInitializer(
            commonSingletonComponent.get(),
            domainCommandProvider,
            locationService.get(),
            dependency,
            cityChooserCityEventProvider.get().cityChooserCityEventSubject
        ).init()
    }

    /**
     * Exposes the cached lazy instance, so every read shares one component.
     */
    internal val companyChainChooserComponent: CompanyChainChooserComponent
        get() = singletonComponent

    /**
     * The lambda creates the feature object only when the framework asks for this API.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CompanyChainChooserFragmentProvider::class.java) {
            CompanyChainChooserFeature()
        }
    )

    /**
     * The plugin offers no customization, so it uses `Unit`.
     */
    override val customizationOptions = Unit
}
