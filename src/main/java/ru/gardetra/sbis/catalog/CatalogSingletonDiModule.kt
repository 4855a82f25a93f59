/*
 * Supplies every binding of the catalog component, each marked @CatalogScope so it is built at
 * most once per component. Most providers forward a value from CatalogModuleDependencies, and the
 * rest construct local implementations. The data services are layered: CatalogDataService is built
 * from the permission and scope checkers, and the list, item and card data sources are then built
 * on top of it. The list data source uses an implementation from the dependencies when one is
 * supplied, and falls back to the local one only when that is null. Two different
 * PermissionChecker types are bound: a store-keeper one built from login events and a verification
 * one taken from the dependencies.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog.domain.CatalogItemProviderImpl
import ru.gardetra.sbis.catalog.domain.CatalogListDataSourceImpl
import ru.gardetra.sbis.catalog.domain.NomenclatureCardDataSourceImpl
import ru.gardetra.sbis.catalog.domain.contents.ContentsNomenclatureDataService
import ru.gardetra.sbis.catalog.domain.contents.ContentsNomenclatureDataServiceImpl
import ru.gardetra.sbis.catalog.domain.modifiers.ModifiersNomenclatureDataService
import ru.gardetra.sbis.catalog.domain.modifiers.ModifiersNomenclatureDataServiceImpl
import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataServiceImpl
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.navigation.RouterNavigationEventImpl
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Singleton часть DI каталога.
 *
 */
@Module
internal class CatalogSingletonDiModule {

    @Provides
    @CatalogScope
    fun provideScrollHelper(catalogModuleDependencies: CatalogModuleDependencies): ScrollHelper {
        // Because of scoping, this reads the dependency property once and reuses that value for
        // the component's lifetime.
        return catalogModuleDependencies.scrollHelper
    }

    @Provides
    @CatalogScope
    fun provideNetworkUtils(catalogModuleDependencies: CatalogModuleDependencies): NetworkUtils {
        return catalogModuleDependencies.networkUtils
    }

    @Provides
    @CatalogScope
    fun provideLoginInterface(catalogModuleDependencies: CatalogModuleDependencies): LoginInterface {
        // loginInterface comes from LoginInterface.Provider, which CatalogModuleDependencies
        // extends. This binding feeds the user settings service and the store-keeper permission
        // checker.
        return catalogModuleDependencies.loginInterface
    }

    @Provides
    @CatalogScope
    fun catalogCardFeature(): CatalogCardFeature {
        // A fresh CatalogCardFeatureImpl owned only by this component.
        return CatalogCardFeatureImpl()
    }

    @Provides
    @CatalogScope
    fun catalogScreenFeature(deps: CatalogModuleDependencies): CatalogScreensFeature {
        return deps.catalogScreensFeature
    }

    @Provides
    @CatalogScope
    fun provideBarCodesController(): BarCodesController = BarCodesControllerImpl()

    @Provides
    @CatalogScope
    fun provideCatalogUserSettingsProvider(
        context: Context,
        loginInterface: LoginInterface
    ): CatalogUserSettingsDataService {
        // Needs the Context bound in the component factory and the login interface provided above.
        return CatalogUserSettingsDataServiceImpl(context, loginInterface)
    }

    @Provides
    @CatalogScope
    fun permissionChecker(
        loginInterface: LoginInterface
    ): PermissionChecker {
        // This is the store-keeper PermissionChecker, a different type from the verification one
        // at the end of the module. It is built from the login events stream and passed into
        // CatalogDataService.
        return PermissionCheckerImpl(loginInterface.eventsObservable)
    }

    @Provides
    @CatalogScope
    fun routerNavigationEvent(): RouterNavigationEvent = RouterNavigationEventImpl()

    @Provides
    @CatalogScope
    fun provideLocalFeatureToggleService(module: CatalogModuleDependencies): LocalFeatureToggleService? =
        module.localFeatureToggleService()

    @Provides
    @CatalogScope
    fun getBarcodeReaderFeature(catalogModuleDependencies: CatalogModuleDependencies): BarcodeFeature? {
        // barcodeFeature and currentWarehouseProvider are not declared in
        // CatalogModuleDependencies itself, so they come from an interface it extends.
        return catalogModuleDependencies.barcodeFeature
    }

    /**
     * Provides a single instance per component, so every injection point receives the same events
     * object.
     */
    @Provides
    @CatalogScope
    fun externalNavigationEvents(): ExternalNavigationEvents = ExternalNavigationEvents()

    @Provides
    @CatalogScope
    fun provideOurOrgFeature(catalogModuleDependencies: CatalogModuleDependencies): OurOrgFeature? {
        return catalogModuleDependencies.ourOrgFeature
    }

    /**
     * Предоставляет internal feature для вычисления доступности каталога для использования
     */
    @Provides
    @CatalogScope
    fun internalCatalogScopeChecker(): CatalogScopeChecker = CatalogScopeCheckerImpl()

    @Provides
    @CatalogScope
    fun provideSbisFeatureService(catalogModuleDependencies: CatalogModuleDependencies): SbisFeatureService {
        return catalogModuleDependencies.sbisFeatureService()
    }

    /**
     * Предоставляет [CatalogDataService]
     */
    @Provides
    @CatalogScope
    fun provideCatalogDataService(
        permissionChecker: PermissionChecker,
        catalogScopeChecker: CatalogScopeChecker
    ): CatalogDataService {
        // Built from the store-keeper PermissionChecker and the scope checker. The list, item and
        // card data sources below all receive this same scoped instance.
        return CatalogDataServiceImpl(
            permissionChecker,
            catalogScopeChecker
        )
    }

    @Provides
    @CatalogScope
    fun provideExcludedUuidsProvider(catalogModuleDependencies: CatalogModuleDependencies): ExcludedUuidsProvider? {
        return catalogModuleDependencies.excludedUuidsProvider
    }

    @Provides
    @CatalogScope
    fun priceListNomenclatureDataSource(catalogModuleDependencies: CatalogModuleDependencies): PriceListNomenclatureDataSource? {
        // The default getter in CatalogModuleDependencies creates a new
        // PriceListNomenclatureDataSourceImpl on every read. Scoping keeps the first one for the
        // whole component. The value is null only if the dependencies override the getter to
        // return null.
        return catalogModuleDependencies.priceListNomenclatureDataSource
    }

    @Provides
    @CatalogScope
    fun provideWarehouseFeatureProvider(catalogModuleDependencies: CatalogModuleDependencies): WarehouseFeature? {
        return catalogModuleDependencies.warehouseFeature
    }

    @Provides
    @CatalogScope
    fun contentsNomenclatureDataService(): ContentsNomenclatureDataService {
        return ContentsNomenclatureDataServiceImpl()
    }

    @Provides
    @CatalogScope
    fun modifiersNomenclatureDataService(): ModifiersNomenclatureDataService {
        return ModifiersNomenclatureDataServiceImpl()
    }

    @Provides
    @CatalogScope
    fun catalogListDataSource(
        catalogModuleDependencies: CatalogModuleDependencies,
        catalogDataService: CatalogDataService,
        priceListNomenclatureDataSource: PriceListNomenclatureDataSource?,
        currentWarehouseProvider: CurrentWarehouseProvider,
        excludedUuidsProvider: ExcludedUuidsProvider?
    ): CatalogListDataSource {
        // CatalogListDataSourceImpl is built only when the dependencies' catalogListDataSource is
        // null, which is its default. In that case it uses the price-list, warehouse and exclusion
        // inputs. Dagger resolves all of these parameters before this method runs, so they are
        // created even when the supplied data source is used.
        return catalogModuleDependencies.catalogListDataSource
            ?: CatalogListDataSourceImpl(
                catalogDataService,
                priceListNomenclatureDataSource,
                currentWarehouseProvider,
                excludedUuidsProvider
            )
    }

    @Provides
    @CatalogScope
    fun catalogItemProvider(catalogDataService: CatalogDataService): CatalogItemProvider {
        // Wraps the same scoped CatalogDataService that the list and card data sources also use.
        return CatalogItemProviderImpl(catalogDataService)
    }

    @Provides
    @CatalogScope
    fun nomenclatureCardDataSource(
        catalogDataService: CatalogDataService,
        contentsNomenclatureDataService: ContentsNomenclatureDataService,
        modifiersNomenclatureDataService: ModifiersNomenclatureDataService,
    ): NomenclatureCardDataSource {
        // Combines the base data service with the contents and modifiers services, each of which
        // is a single scoped instance.
        return NomenclatureCardDataSourceImpl(
            catalogDataService,
            contentsNomenclatureDataService,
            modifiersNomenclatureDataService
        )
    }

    @Provides
    @CatalogScope
    fun provideCurrentWarehouseProvider(catalogModuleDependencies: CatalogModuleDependencies): CurrentWarehouseProvider {
        return catalogModuleDependencies.currentWarehouseProvider
    }

    @Provides
    @CatalogScope
    fun getCatalogBarcodeReceiveHandler(catalogModuleDependencies: CatalogModuleDependencies): BarcodeReceiveHandler? {
        return catalogModuleDependencies.barcodeReceiveHandler
    }

    /**
     * The full name is needed because PermissionChecker in this file already refers to the
     * imported store-keeper type. The component's permissionChecker accessor returns this binding.
     */
    @Provides
    @CatalogScope
    fun providePermissionChecker(dependencies: CatalogModuleDependencies): ru.gardetra.sbis.verification_decl.permission.PermissionChecker =
        dependencies.permissionChecker

}
