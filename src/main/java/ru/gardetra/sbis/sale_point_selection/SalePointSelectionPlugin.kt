/*
 * Registers the sale point selection plugin. It offers SalePointSelectionFragmentProvider, built
 * by the wrapper's lambda as SalePointSelectionFeatureNew. It requires the company details map and
 * sale point list fragment providers, which the dependency callbacks store into lateinit fields.
 */
package ru.gardetra.sbis.sale_point_selection

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sale_point_list.contract.SalePointListFragmentProvider
import ru.gardetra.sbis.sale_point_selection.contract.SalePointSelectionFeatureNew
import ru.gardetra.sbis.sale_point_selection.di.DaggerSalePointSelectionComponent
import ru.gardetra.sbis.sale_point_selection.di.SalePointSelectionComponent

/** Реализация плагина для [SalePointSelectionComponent] */
object SalePointSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Unit as the BasePlugin type argument means the plugin takes no customization.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Both fields are filled only by the require callbacks in dependency, so reading one before
     * its callback runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var companyDetailsMapFragmentProvider: FeatureProvider<CompanyDetailsMapFragmentProvider>
    internal lateinit var salePointListFragmentProvider: FeatureProvider<SalePointListFragmentProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SalePointSelectionFragmentProvider::class.java) { SalePointSelectionFeatureNew() },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CompanyDetailsMapFragmentProvider::class.java) { companyDetailsMapFragmentProvider = it }
        .require(SalePointListFragmentProvider::class.java) { salePointListFragmentProvider = it }
        .build()

    /**
     * The component is created on first access and then reused; lazy's default synchronized mode
     * builds it only once even under concurrent first access.
     */
    internal val singletonComponent: SalePointSelectionComponent by lazy { DaggerSalePointSelectionComponent.create() }
}
