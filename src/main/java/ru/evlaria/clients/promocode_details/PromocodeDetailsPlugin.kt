/*
 * Registers the promocode details feature with the plugin system and exposes a
 * PromocodeDetailsFragmentProvider backed by PromocodeDetailsFeature. It declares four required
 * dependencies and one optional dependency, and keeps the provider that each callback receives.
 * The lazy singletonComponent later combines these providers into the feature's DI component, so
 * the callbacks have to run before anything reads it.
 */
package ru.evlaria.clients.promocode_details

import androidx.fragment.app.Fragment
import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency
import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsFeature
import ru.evlaria.clients.promocode_details.di.DomainCommandProvider
import ru.evlaria.clients.promocode_details.di.PromocodeDetailsComponent
import ru.evlaria.clients.promocode_details.di.PromocodeDetailsComponentInitializer
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин экрана промокода.
 */
object PromocodeDetailsPlugin : BasePlugin<PromocodeDetailsPlugin.PromocodeDetailsCustomizationOptions>() {

    /**
     * Assigned only by its require callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var promocodeCommandProvider: FeatureProvider<PromocodeCommandProvider>

    private lateinit var gPayWalletCommandProvider: FeatureProvider<GPayWalletCommandProvider>

    private lateinit var appNetworkServiceProvider: FeatureProvider<AppNetworkService>

    /**
     * Nullable because the dependency is optional; it stays null when no provider is registered.
     */
    private var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null

    /**
     * The feature is created through the wrapper's factory lambda.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PromocodeDetailsFragmentProvider::class.java) { PromocodeDetailsFeature() }
    )

    /**
     * Each callback stores the provider it receives in the matching field.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PromocodeCommandProvider::class.java) { promocodeCommandProvider = it }
        .require(GPayWalletCommandProvider::class.java) { gPayWalletCommandProvider = it }
        .require(AppNetworkService::class.java) { appNetworkServiceProvider = it }
        .optional(CompanyDetailsFragmentProvider::class.java) { companyDetailsFragmentProvider = it }
        .build()

    /**
     * Built on first access; the require callbacks must have run by then.
     */
    internal val singletonComponent: PromocodeDetailsComponent by lazy {
        // Each required provider is read once, when the component is built, while the optional
        // provider is read at every call.
        PromocodeDetailsComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = object : PromocodeDetailsDependency {
                // Read at call time: without the optional provider there is no company screen.
                override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment? =
                    companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)
            },
            provider = DomainCommandProvider(
                promocodeCommandProvider.get(),
                gPayWalletCommandProvider.get()
            ),
            appNetworkService = appNetworkServiceProvider.get()
        ).init()
    }

    /**
     * Настройки экрана промокода.
     *
     * @property enableToCompanyAction разрешён переход к компании из промокода.
     */
    data class PromocodeDetailsCustomizationOptions(
        var enableToCompanyAction: Boolean = true
    )

    /**
     * A mutable instance; enableToCompanyAction starts as true and can be changed on it.
     */
    override val customizationOptions = PromocodeDetailsCustomizationOptions()
}
