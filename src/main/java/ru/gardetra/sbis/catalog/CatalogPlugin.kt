/*
 * Connects the catalog plugin to the plugin framework. The dependency builder lists required and
 * optional features, and each builder callback saves the FeatureProvider it receives into a field
 * of this object. The api set publishes features, and most of them come from a Dagger singleton
 * component that is built lazily. That component gets its inputs through an anonymous
 * CatalogModuleDependencies object whose getters read the saved providers. A lateinit provider
 * field must be assigned before anything reads it, or Kotlin throws
 * UninitializedPropertyAccessException, and building the component reads several of them.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog_card.CatalogCardSingletonComponent
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.CatalogCommonLocalFeatures
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.CatalogPluginCustomizationOptions
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureSetProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Класс, описывающий элементы конфигурации плагина каталога: зависимости, предоставляемое API и т.д.
 * Реализован как синглтон.
 */
object CatalogPlugin : BasePlugin<CatalogPluginCustomizationOptions>() {

    /**
     * Kotlin's default lazy is synchronized, so the component is built only once, on the first
     * access from any thread. Building it calls commonSingletonComponentProvider.get(), so the
     * common component must be available by then.
     */
    internal val catalogSingletonComponent: CatalogSingletonComponent by lazy {
        // Зависимости модуля, получаемые через провайдеры плагина
        val dependency = object : CatalogModuleDependencies {

            // Each call asks the provider again for LoginInterface.Provider and then takes the
            // interface from it; nothing is cached at this level.
            override fun getLoginInterface(): LoginInterface =
                loginInterfaceProvider.get().getLoginInterface()

            // This getter is re-evaluated on every read, so it returns whatever the permission
            // feature hands out at that moment.
            override val permissionChecker: PermissionChecker
                get() = permissionFeatureProvider.get().getPermissionChecker()

            // The CatalogPlugin qualifier is required here: inside this object, a bare
            // networkUtils would resolve to this same property and recurse.
            override val networkUtils: NetworkUtils
                get() = CatalogPlugin.networkUtils.get()

            // The getter reads the plugin's lateinit provider, so it fails if the ScrollHelper
            // requirement was never delivered.
            override val scrollHelper: ScrollHelper
                get() = CatalogPlugin.scrollHelperProvider.get()

            // Two cases fall back to the default declared in CatalogModuleDependencies: the
            // provider is null because the optional feature was not delivered, or it returns null.
            override val barcodeFeature: BarcodeFeature?
                get() = barcodeFeatureProvider?.get() ?: super.barcodeFeature

            // This required feature has no fallback.
            override val catalogScreensFeature: CatalogScreensFeature
                get() = catalogScreensFeatureProvider.get()

            // This uses the same optional-with-default pattern as barcodeFeature.
            override fun tooltipInterface() = tooltipInterfaceProvider?.get() ?: super.tooltipInterface()

            // The qualifier keeps this reading the plugin field that shares the property's name,
            // which avoids self-recursion. If the field is null, the interface default applies.
            override val currentWarehouseProvider: CurrentWarehouseProvider
                get() = CatalogPlugin.currentWarehouseProvider?.get() ?: super.currentWarehouseProvider

            // This reads the plugin's nullable provider and falls back to the interface default
            // when the provider or its value is null.
            override val barcodeReceiveHandler: BarcodeReceiveHandler?
                get() = CatalogPlugin.barcodeReceiveHandlerProvider?.get() ?: super.barcodeReceiveHandler

            // This is resolved on every read, with the interface default used when no price-list
            // source was delivered.
            override val priceListNomenclatureDataSource: PriceListNomenclatureDataSource?
                get() =
                    CatalogPlugin.priceListNomenclatureDataSourceProvider?.get() ?: super.priceListNomenclatureDataSource

            // The qualifier is needed for the same name-clash reason as networkUtils and
            // currentWarehouseProvider.
            override val excludedUuidsProvider: ExcludedUuidsProvider?
                get() = CatalogPlugin.excludedUuidsProvider?.get() ?: super.excludedUuidsProvider

            // The service comes from a provider object and is not taken directly as a feature.
            override fun sbisFeatureService(): SbisFeatureService =
                sbisFeatureServiceProvider.get().sbisFeatureService

            // There is no super fallback here, so the result is simply null when the optional
            // WarehouseFeature was not delivered.
            override val warehouseFeature: WarehouseFeature?
                get() = warehouseFeatureProvider?.get()

            // The plugin field ourOrgFeature is a provider despite its name, and the qualifier
            // keeps it apart from this property.
            override val ourOrgFeature: OurOrgFeature?
                get() = CatalogPlugin.ourOrgFeature?.get() ?: super.ourOrgFeature

            // This returns null when the toggle service was not delivered; isRetailOverride reads
            // the same provider.
            override fun localFeatureToggleService(): LocalFeatureToggleService? =
                CatalogPlugin.localFeatureToggleServiceProvider?.get()
        }
        // The arguments follow the factory's create parameter order: the module dependencies, the
        // common component, then the application context.
        DaggerCatalogSingletonComponent.factory().create(
            dependency,
            commonSingletonComponentProvider.get(),
            application
        )
    }

    /**
     * isRetail reads isRetailTheme from this instance and combines it with the debug override
     * through a logical OR.
     */
    override val customizationOptions = CatalogPluginCustomizationOptions()

    /**
     * Creating this feature does not build the component.
     */
    private val catalogFeature: CatalogFeature by lazy {
        // The instance is created once, on the first request for CatalogFeature through api.
        CatalogFeatureImpl()
    }

    /**
     * Открыт ли режим "розничной" торговой точки.
     */
    internal val isRetail: Boolean
        get() = customizationOptions.isRetailTheme || isRetailOverride()

    /**
     * Переопределен ли режим "розничной" торговой точки. отладочный тогл.
     */
    internal fun isRetailOverride(): Boolean =
        localFeatureToggleServiceProvider?.get()?.isFeatureActivated(CatalogCommonLocalFeatures.CATALOG_RETAIL_FLAG_OVERRIDE.id)
            ?: false

    /**
     * This field holds a provider even though its name has no Provider suffix; the dependency
     * builder assigns it.
     */
    internal lateinit var networkUtils: FeatureProvider<NetworkUtils>

    /**
     * This lateinit field is set by the ScrollHelper requirement callback.
     */
    internal lateinit var scrollHelperProvider: FeatureProvider<ScrollHelper>

    /**
     * The lazy component reads this field when it is built.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * The dependency object's getLoginInterface reads this field.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * The dependency object's permissionChecker getter reads this field.
     */
    internal lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>

    /**
     * This lateinit field is set by its require callback.
     */
    internal lateinit var catalogCardSingletonComponentProvider: FeatureProvider<CatalogCardSingletonComponent>

    /**
     * This stays null unless the optional NomenclatureEmbeddingFragmentProvider is delivered.
     */
    internal var nomenclatureEmbeddingFragmentProvider: FeatureProvider<NomenclatureEmbeddingFragmentProvider>? = null

    /**
     * If this is null, barcodeFeature falls back to its interface default.
     */
    internal var barcodeFeatureProvider: FeatureProvider<BarcodeFeature>? = null

    /**
     * This lateinit field is set by its require callback and is read by catalogScreensFeature.
     */
    internal lateinit var catalogScreensFeatureProvider: FeatureProvider<CatalogScreensFeature>

    /**
     * NomenclatureCardDataSource is also listed in api, where it comes from the component rather
     * than from this field.
     */
    internal lateinit var nomenclatureCardDataSourceProvider: FeatureProvider<NomenclatureCardDataSource>

    /**
     * The ExternalNavigationEvents entry in api is built from the component, not from this field.
     */
    internal var externalNavigationEventsProvider: FeatureProvider<ExternalNavigationEvents>? = null

    /**
     * This stays null unless the optional TooltipInterface is delivered.
     */
    internal var tooltipInterfaceProvider: FeatureProvider<TooltipInterface>? = null

    /**
     * When this is null, the dependency object falls back to the default warehouse provider.
     */
    internal var currentWarehouseProvider: FeatureProvider<CurrentWarehouseProvider>? = null

    /**
     * This stays null unless the optional BarcodeReceiveHandler is delivered.
     */
    internal var barcodeReceiveHandlerProvider: FeatureProvider<BarcodeReceiveHandler>? = null

    /**
     * This stays null unless the optional PriceListNomenclatureDataSource is delivered.
     */
    internal var priceListNomenclatureDataSourceProvider: FeatureProvider<PriceListNomenclatureDataSource>? = null

    /**
     * When this is null, the dependency object's excludedUuidsProvider falls back to its interface
     * default.
     */
    internal var excludedUuidsProvider: FeatureProvider<ExcludedUuidsProvider>? = null

    /**
     * This lateinit field is set by its require callback and is read by sbisFeatureService.
     */
    internal lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>

    /**
     * When this is null, the dependency object's warehouseFeature returns null with no fallback.
     */
    internal var warehouseFeatureProvider: FeatureProvider<WarehouseFeature>? = null

    /**
     * This stays null unless the optional OurOrgFeature is delivered.
     */
    internal var ourOrgFeature: FeatureProvider<OurOrgFeature>? = null

    /**
     * When this is null, isRetailOverride evaluates to false and localFeatureToggleService()
     * returns null.
     */
    internal var localFeatureToggleServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null

    /**
     * Each FeatureWrapper pairs an interface class with a lambda that runs only when the feature
     * is requested. Requesting any component-backed entry therefore builds the component on first
     * use. LocalFeatureSetProvider and CatalogFeature do not touch it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LocalFeatureSetProvider::class.java) {
            // Every invocation of this lambda creates a new LocalFeatureSetProvider for the
            // MOST_USED_CATEGORY_COMPONENT local feature.
            LocalFeatureSetProvider(LocalFeatures.MOST_USED_CATEGORY_COMPONENT)
        },
        FeatureWrapper(CatalogFeature::class.java) { catalogFeature },
        FeatureWrapper(NomenclatureCardDataSource::class.java) { catalogSingletonComponent.nomenclatureCardDataSource() },
        FeatureWrapper(CatalogListDataSource::class.java) { catalogSingletonComponent.catalogListDataSource() },
        FeatureWrapper(RouterNavigationEvent::class.java) { catalogSingletonComponent.routerNavigationEvent() },
        FeatureWrapper(CatalogUserSettingsDataService::class.java) {
            // This entry, like its neighbours, simply forwards to the component accessor of the
            // same name.
            catalogSingletonComponent.catalogUserSettingsDataService()
        },
        FeatureWrapper(CatalogScopeChecker::class.java) { catalogSingletonComponent.catalogScopeChecker() },
        FeatureWrapper(CatalogItemProvider::class.java) { catalogSingletonComponent.catalogItemProvider() },
        FeatureWrapper(CatalogDataService::class.java) { catalogSingletonComponent.catalogDataService() },
        FeatureWrapper(ExternalNavigationEvents::class.java) { catalogSingletonComponent.externalNavigationEvents() }
    )

    /**
     * This is built eagerly when the object is initialized. require entries save into lateinit
     * fields, and optional entries save into nullable fields that default to null. Each callback
     * only stores the provider it receives; it does not call get.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .require(NetworkUtils::class.java) { networkUtils = it }
        .require(ScrollHelper::class.java) { scrollHelperProvider = it }
        .require(CatalogCardSingletonComponent::class.java) { catalogCardSingletonComponentProvider = it }
        .require(CatalogScreensFeature::class.java) { catalogScreensFeatureProvider = it }
        .require(NomenclatureCardDataSource::class.java) { nomenclatureCardDataSourceProvider = it }
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .optional(TooltipInterface::class.java) { tooltipInterfaceProvider = it }
        .optional(BarcodeFeature::class.java) { barcodeFeatureProvider = it }
        .optional(ExternalNavigationEvents::class.java) { externalNavigationEventsProvider = it }
        .optional(CurrentWarehouseProvider::class.java) { currentWarehouseProvider = it }
        .optional(NomenclatureEmbeddingFragmentProvider::class.java) { nomenclatureEmbeddingFragmentProvider = it }
        .optional(BarcodeReceiveHandler::class.java) { barcodeReceiveHandlerProvider = it }
        .optional(PriceListNomenclatureDataSource::class.java) { priceListNomenclatureDataSourceProvider = it }
        .optional(ExcludedUuidsProvider::class.java) { excludedUuidsProvider = it }
        .optional(WarehouseFeature::class.java) { warehouseFeatureProvider = it }
        .optional(OurOrgFeature::class.java) { ourOrgFeature = it }
        .optional(LocalFeatureToggleService::class.java) { localFeatureToggleServiceProvider = it }
        .build()
}
