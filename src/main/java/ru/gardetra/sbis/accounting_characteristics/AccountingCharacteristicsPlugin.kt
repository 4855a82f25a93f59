/*
 * Registers the accounting-characteristics plugin, which offers the fragment feature and requires
 * the catalog-utils and informer providers. The Dependency block fills the lateinit provider
 * fields, so they must be set before singletonComponent, or any label that uses the informer, is
 * first touched.
 */
package ru.gardetra.sbis.accounting_characteristics

import ru.gardetra.sbis.accounting_characteristics.contract.AccountingCharacteristicsFeature
import ru.gardetra.sbis.accounting_characteristics.di.AccountingCharacteristicsComponent
import ru.gardetra.sbis.accounting_characteristics.di.DaggerAccountingCharacteristicsComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object AccountingCharacteristicsPlugin : BasePlugin<Unit>() {

    /**
     * Built once on first access; reading it before catalog-utils is delivered throws, because the
     * lateinit field is still unset.
     */
    internal val singletonComponent: AccountingCharacteristicsComponent by lazy {
        DaggerAccountingCharacteristicsComponent
            .factory()
            .create(catalogUtilsProvider.get())
    }

    internal lateinit var catalogUtilsProvider: FeatureProvider<CatalogUtilsProvider>

    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    override val customizationOptions: Unit = Unit

    /**
     * Exposes AccountingCharacteristicsFragmentProvider, backed by an
     * AccountingCharacteristicsFeature that this lambda creates.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AccountingCharacteristicsFragmentProvider::class.java) {
            AccountingCharacteristicsFeature()
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CatalogUtilsProvider::class.java) { catalogUtilsProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .build()
}
