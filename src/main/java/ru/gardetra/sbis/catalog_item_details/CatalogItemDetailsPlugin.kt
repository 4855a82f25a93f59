/*
 * Registers the catalog item card as a plugin: it publishes one feature and declares the features
 * it needs from other plugins. The dependency builder hands each resolved provider to a callback
 * that stores it in a field of this object. On first access, singletonComponent reads those fields
 * and builds the module component. It merges the sibling providers into one dependency object
 * through interface delegation. The callbacks must therefore have run before singletonComponent is
 * touched, or reading a lateinit field throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.catalog_item_details

import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsFeature
import ru.gardetra.sbis.catalog_item_details.di.CatalogItemDetailsComponent
import ru.gardetra.sbis.catalog_item_details.di.CatalogItemDetailsComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.NomenclatureBindingModel
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.EditNomenclatureFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentProvider
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/** Плагин карточки элемента каталога. */
object CatalogItemDetailsPlugin : BasePlugin<CatalogItemDetailsConfig>() {

    /**
     * The only published feature: requests for CatalogItemDetailsFragmentProvider are served by
     * the factory lambda below.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(CatalogItemDetailsFragmentProvider::class.java) {
                // A new instance is built each time the wrapper invokes this factory.
                CatalogItemDetailsFeature()
            }
        )

    /**
     * Like the other lateinit providers, this stays unset until its require callback in dependency
     * runs.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var customCatalogDataSource: FeatureProvider<CustomCatalogDataSource>

    private lateinit var additionalNomenclaturesFragmentProvider:
        FeatureProvider<AdditionalNomenclaturesFragmentProvider>

    /** Необязательная зависимость, может отсутствовать. */
    private var editNomenclatureFragmentProvider: FeatureProvider<EditNomenclatureFragmentProvider>? = null

    private lateinit var cardContentCreatorProvider: FeatureProvider<CartContentCreatorProvider>

    private lateinit var modifierListFragmentProvider: FeatureProvider<ModifierListFragmentProvider>

    private lateinit var accountingCharacteristicsFragmentProvider: FeatureProvider<AccountingCharacteristicsFragmentProvider>

    /**
     * Internal rather than private, so other code in this module can reach the informer directly,
     * not only through the component.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    private lateinit var linkShareFeature: FeatureProvider<LinkShareFragmentProvider>

    /**
     * Each require callback assigns one field. The optional callback for the edit-nomenclature
     * screen may never run, and then its field keeps null.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { feature ->
                commonSingletonComponentProvider = feature
            }
            .require(AdditionalNomenclaturesFragmentProvider::class.java) { feature ->
                additionalNomenclaturesFragmentProvider = feature
            }
            .require(CartContentCreatorProvider::class.java) { feature ->
                cardContentCreatorProvider = feature
            }
            .require(ModifierListFragmentProvider::class.java) { feature ->
                modifierListFragmentProvider = feature
            }
            .require(AccountingCharacteristicsFragmentProvider::class.java) { feature ->
                accountingCharacteristicsFragmentProvider = feature
            }
            .optional(EditNomenclatureFragmentProvider::class.java) { feature ->
                editNomenclatureFragmentProvider = feature
            }
            .require(CustomCatalogDataSource::class.java) { feature ->
                customCatalogDataSource = feature
            }
            .require(GlobalInformerInterface::class.java) { feature ->
                globalInformerInterface = feature
            }
            .require(LinkShareFragmentProvider::class.java) { feature ->
                linkShareFeature = feature
            }
            .build()

    /**
     * Built once, on first read, by the default synchronized lazy delegate. Every delegated
     * provider is resolved with get() here, so the component keeps those instances for the rest of
     * its life.
     */
    internal val singletonComponent: CatalogItemDetailsComponent by lazy {
        // Reading this first throws if the common component callback has not yet run.
        val commonSingletonComponent = commonSingletonComponentProvider.get()
        // The anonymous object satisfies CatalogItemDetailsDependency by forwarding each listed
        // interface to the matching provider instance. Only the edit-nomenclature method is
        // written out by hand, because its provider is optional.
        CatalogItemDetailsComponentInitializer(
            commonSingletonComponent = commonSingletonComponent,
            customCatalogDataSource = customCatalogDataSource.get(),
            dependency =
                object : CatalogItemDetailsDependency,
                    AdditionalNomenclaturesFragmentProvider by additionalNomenclaturesFragmentProvider.get(),
                    CartContentCreatorProvider by cardContentCreatorProvider.get(),
                    ModifierListFragmentProvider by modifierListFragmentProvider.get(),
                    AccountingCharacteristicsFragmentProvider by accountingCharacteristicsFragmentProvider.get(),
                    LinkShareFragmentProvider by linkShareFeature.get() {

                    // Resolved on every call, unlike the delegated providers. It yields null when
                    // the optional dependency was never supplied or its get() returns null, so
                    // callers must handle the missing-screen case.
                    override fun getEditNomenclatureFragment(
                        model: NomenclatureBindingModel,
                        params: CatalogDetailsBy.RecordModel
                    ) = editNomenclatureFragmentProvider?.get()?.getEditNomenclatureFragment(model, params)
                }
        ).init()
    }

    /**
     * Starts from a default-constructed config.
     */
    override val customizationOptions = CatalogItemDetailsConfig()
}
