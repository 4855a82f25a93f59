/*
 * Registers the sale point list module with the plugin framework. Its api exposes
 * SalePointListFragmentProvider, backed by a SalePointListFeature. Its dependency declares two
 * required providers, and their setters fill the lateinit fields. singletonComponent is then built
 * lazily from those providers. The framework must deliver both dependencies before
 * singletonComponent is first read, or the lateinit access throws.
 */
package ru.gardetra.sbis.sale_point_list

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sale_point_list.contract.SalePointListFeature
import ru.gardetra.sbis.sale_point_list.contract.SalePointListFragmentProvider
import ru.gardetra.sbis.sale_point_list.di.DaggerSalePointListComponent
import ru.gardetra.sbis.sale_point_list.di.SalePointListComponent

/**
 * Плагин, который объединяет все публичные контракты модуля.
 * От SalePointListPlugin все фичи модуля должны получить зависимости
 */
object SalePointListPlugin : BasePlugin<Unit>() {

    /** Провайдер событий выбора организации. */
    private lateinit var companyChooserEventProvider: FeatureProvider<CompanyChooserEventProvider>

    /** Провайдер команд организации. */
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    /**
     * The lambda builds the SalePointListFeature instance only when the framework invokes it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        // SalePointListFeature реализует SalePointListFragmentProvider
        FeatureWrapper(SalePointListFragmentProvider::class.java) { SalePointListFeature() },
    )

    /**
     * Both require calls only store the received provider in its field; the setter reference and
     * the lambda do the same thing.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CompanyCommandProvider::class.java,::companyCommandProvider.setter)
        .require(CompanyChooserEventProvider::class.java) { companyChooserEventProvider = it }
        .build()

    /**
     * [SalePointListComponent] плагина, единый на всё время жизни процесса.
     */
    internal val singletonComponent by lazy {
        // get() is called on each provider once, on first access, and the component built then is
        // reused afterwards.
        DaggerSalePointListComponent
            .factory()
            .create(
                companyCommandProvider.get(),
                companyChooserEventProvider.get()
            )
    }

    /**
     * The module takes no customization options.
     */
    override val customizationOptions = Unit
}
