/*
 * Builds the catalog's object graph and exposes it through the CatalogSingletonComponent
 * accessors. factory().create checks its three inputs and builds one component. While it is
 * constructed, the component wires 28 providers: two wrap objects that already exist, and 26 wrap
 * per-binding factories in DoubleCheck. Each accessor returns the value of one provider, so every
 * object is created lazily on its first request and reused after that. Providers that depend on
 * other providers receive those as arguments, so initialize has to assign them in dependency
 * order.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.domain.contents.ContentsNomenclatureDataService;
import ru.gardetra.sbis.catalog.domain.modifiers.ModifiersNomenclatureDataService;
import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource;
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.domain.BarCodesController;
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds only static entry points. The component is always obtained through factory().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogSingletonComponent {
  // Private, so no instance of this outer holder can be made; factory() is the only way in.
  private DaggerCatalogSingletonComponent() {
  }

  // Each call returns a new Factory, and each create call on it builds an independent component
  // with its own singletons.
  public static CatalogSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Implements the component's factory interface, which takes the module dependencies, the common
  // component and a Context.
  private static final class Factory implements CatalogSingletonComponent.Factory {
    @Override
    public CatalogSingletonComponent create(CatalogModuleDependencies catalogModuleDependencies,
        CommonSingletonComponent commonSingletonComponent, Context context) {
      // All three arguments are checked up front, so a null fails right away with a
      // NullPointerException rather than later on some first get().
      Preconditions.checkNotNull(catalogModuleDependencies);
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(context);
      // A new CatalogSingletonDiModule is made for each component, so two components never share
      // the module's provider methods.
      return new CatalogSingletonComponentImpl(new CatalogSingletonDiModule(), catalogModuleDependencies, commonSingletonComponent, context);
    }
  }

  // Each provider field below is assigned once in initialize and only read afterwards. DoubleCheck
  // makes every memoized value a singleton for this component instance, not for the whole process.
  private static final class CatalogSingletonComponentImpl extends CatalogSingletonComponent {
    private final CatalogSingletonComponentImpl catalogSingletonComponentImpl = this;

    /**
     * Holds the caller's CatalogModuleDependencies. Most binding factories in initialize read from
     * it.
     */
    private Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    /**
     * This is the commonstorekeeper PermissionChecker, used inside the component for the catalog
     * data service. It is a different type from the verification_decl PermissionChecker in
     * providePermissionCheckerProvider, which permissionChecker() exposes.
     */
    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<CatalogScopeChecker> internalCatalogScopeCheckerProvider;

    private Provider<CatalogDataService> provideCatalogDataServiceProvider;

    private Provider<CurrentWarehouseProvider> provideCurrentWarehouseProvider;

    private Provider<CatalogItemProvider> catalogItemProvider;

    private Provider<RouterNavigationEvent> routerNavigationEventProvider;

    private Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider;

    private Provider<ExcludedUuidsProvider> provideExcludedUuidsProvider;

    private Provider<CatalogListDataSource> catalogListDataSourceProvider;

    private Provider<Context> appContextProvider;

    private Provider<CatalogUserSettingsDataService> provideCatalogUserSettingsProvider;

    private Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

    private Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider;

    private Provider<ModifiersNomenclatureDataService> modifiersNomenclatureDataServiceProvider;

    private Provider<NomenclatureCardDataSource> nomenclatureCardDataSourceProvider;

    private Provider<CatalogCardFeature> catalogCardFeatureProvider;

    private Provider<CatalogScreensFeature> catalogScreenFeatureProvider;

    private Provider<BarcodeFeature> getBarcodeReaderFeatureProvider;

    private Provider<BarcodeReceiveHandler> getCatalogBarcodeReceiveHandlerProvider;

    private Provider<WarehouseFeature> provideWarehouseFeatureProvider;

    private Provider<OurOrgFeature> provideOurOrgFeatureProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<ScrollHelper> provideScrollHelperProvider;

    private Provider<ru.gardetra.sbis.verification_decl.permission.PermissionChecker> providePermissionCheckerProvider;

    private Provider<LocalFeatureToggleService> provideLocalFeatureToggleServiceProvider;

    private Provider<BarCodesController> provideBarCodesControllerProvider;

    /**
     * All wiring happens in initialize. No provider is called here, so building the component
     * creates none of the objects it can supply.
     */
    private CatalogSingletonComponentImpl(CatalogSingletonDiModule catalogSingletonDiModuleParam,
        CatalogModuleDependencies catalogModuleDependenciesParam,
        CommonSingletonComponent commonSingletonComponentParam, Context appContextParam) {

      initialize(catalogSingletonDiModuleParam, catalogModuleDependenciesParam, commonSingletonComponentParam, appContextParam);

    }

    /**
     * Order matters because each create call receives the provider fields as they stand at that
     * moment. If, for example, the catalogDataService line ran before the permissionChecker and
     * scope-checker lines, it would be given null providers and fail on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CatalogSingletonDiModule catalogSingletonDiModuleParam,
        final CatalogModuleDependencies catalogModuleDependenciesParam,
        final CommonSingletonComponent commonSingletonComponentParam, final Context appContextParam) {
      // InstanceFactory only wraps the given object. It needs no DoubleCheck because the object
      // already exists.
      this.catalogModuleDependenciesProvider = InstanceFactory.create(catalogModuleDependenciesParam);
      // The login interface comes first because permissionCheckerProvider and
      // provideCatalogUserSettingsProvider below both depend on it.
      this.provideLoginInterfaceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideLoginInterfaceFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.permissionCheckerProvider = DoubleCheck.provider(CatalogSingletonDiModule_PermissionCheckerFactory.create(catalogSingletonDiModuleParam, provideLoginInterfaceProvider));
      this.internalCatalogScopeCheckerProvider = DoubleCheck.provider(CatalogSingletonDiModule_InternalCatalogScopeCheckerFactory.create(catalogSingletonDiModuleParam));
      // Depends on the two providers assigned just above. catalogItemProvider,
      // catalogListDataSourceProvider and nomenclatureCardDataSourceProvider get this same
      // memoized provider, so they are given one shared CatalogDataService.
      this.provideCatalogDataServiceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideCatalogDataServiceFactory.create(catalogSingletonDiModuleParam, permissionCheckerProvider, internalCatalogScopeCheckerProvider));
      this.provideCurrentWarehouseProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideCurrentWarehouseProviderFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.catalogItemProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogItemProviderFactory.create(catalogSingletonDiModuleParam, provideCatalogDataServiceProvider));
      this.routerNavigationEventProvider = DoubleCheck.provider(CatalogSingletonDiModule_RouterNavigationEventFactory.create(catalogSingletonDiModuleParam));
      this.priceListNomenclatureDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideExcludedUuidsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      // This binding takes the most inputs: the dependencies plus four providers assigned earlier.
      // On the first catalogListDataSource() call, whatever its factory pulls from them, such as
      // the CatalogDataService and through it the permission checker and login interface, is built
      // once and then reused by every other accessor.
      this.catalogListDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogListDataSourceFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider, provideCatalogDataServiceProvider, priceListNomenclatureDataSourceProvider, provideCurrentWarehouseProvider, provideExcludedUuidsProvider));
      // The Context is wrapped just before its only user, the user-settings provider on the next
      // line. It is not the first argument of that factory's create.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.provideCatalogUserSettingsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory.create(catalogSingletonDiModuleParam, appContextProvider, provideLoginInterfaceProvider));
      this.externalNavigationEventsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ExternalNavigationEventsFactory.create(catalogSingletonDiModuleParam));
      this.contentsNomenclatureDataServiceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory.create(catalogSingletonDiModuleParam));
      this.modifiersNomenclatureDataServiceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ModifiersNomenclatureDataServiceFactory.create(catalogSingletonDiModuleParam));
      // Assigned after the contents and modifiers services because it is given both of them
      // together with the catalog data service.
      this.nomenclatureCardDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_NomenclatureCardDataSourceFactory.create(catalogSingletonDiModuleParam, provideCatalogDataServiceProvider, contentsNomenclatureDataServiceProvider, modifiersNomenclatureDataServiceProvider));
      this.catalogCardFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogCardFeatureFactory.create(catalogSingletonDiModuleParam));
      this.catalogScreenFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogScreenFeatureFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.getBarcodeReaderFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.getCatalogBarcodeReceiveHandlerProvider = DoubleCheck.provider(CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideWarehouseFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideOurOrgFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideOurOrgFeatureFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideNetworkUtilsFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideScrollHelperProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideScrollHelperFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.providePermissionCheckerProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvidePermissionCheckerFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideLocalFeatureToggleServiceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideLocalFeatureToggleServiceFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      // This factory is given only the module, so creating a BarCodesController depends on nothing
      // else in this component.
      this.provideBarCodesControllerProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideBarCodesControllerFactory.create(catalogSingletonDiModuleParam));
    }

    /**
     * Returns the memoized NetworkUtils. The first call goes through the not-null check in its
     * factory.
     */
    @Override
    public NetworkUtils networkUtils() {
      return provideNetworkUtilsProvider.get();
    }

    @Override
    public ScrollHelper scrollHelper() {
      return provideScrollHelperProvider.get();
    }

    @Override
    public WarehouseFeature warehouseFeature() {
      return provideWarehouseFeatureProvider.get();
    }

    /**
     * On the first call this builds the whole chain of inputs to the list data source; later calls
     * return the same object.
     */
    @Override
    public CatalogListDataSource catalogListDataSource() {
      return catalogListDataSourceProvider.get();
    }

    @Override
    public CatalogCardFeature catalogCardFeature() {
      return catalogCardFeatureProvider.get();
    }

    @Override
    public OurOrgFeature ourOrgFeature() {
      return provideOurOrgFeatureProvider.get();
    }

    @Override
    public ExternalNavigationEvents externalNavigationEvents() {
      return externalNavigationEventsProvider.get();
    }

    @Override
    public RouterNavigationEvent routerNavigationEvent() {
      return routerNavigationEventProvider.get();
    }

    /**
     * The accessor name and the field name differ, but they refer to the same memoized
     * CatalogScopeChecker that the catalog data service was given.
     */
    @Override
    public CatalogScopeChecker catalogScopeChecker() {
      return internalCatalogScopeCheckerProvider.get();
    }

    @Override
    public CatalogUserSettingsDataService catalogUserSettingsDataService() {
      return provideCatalogUserSettingsProvider.get();
    }

    /**
     * Can return null, because the underlying factory allows null and no check is made along the
     * way.
     */
    @Override
    public LocalFeatureToggleService localFeatureToggleService() {
      return provideLocalFeatureToggleServiceProvider.get();
    }

    /**
     * Returns the verification_decl PermissionChecker built from the module dependencies, not the
     * commonstorekeeper checker that the catalog data service uses.
     */
    @Override
    public ru.gardetra.sbis.verification_decl.permission.PermissionChecker permissionChecker() {
      return providePermissionCheckerProvider.get();
    }

    /**
     * Gives back the CatalogItemProvider made from the shared CatalogDataService, so it works on
     * the same data-service instance that catalogDataService() returns.
     */
    @Override
    public CatalogItemProvider catalogItemProvider() {
      return catalogItemProvider.get();
    }

    @Override
    public NomenclatureCardDataSource nomenclatureCardDataSource() {
      return nomenclatureCardDataSourceProvider.get();
    }

    @Override
    public BarCodesController barCodesController() {
      return provideBarCodesControllerProvider.get();
    }

    @Override
    public CurrentWarehouseProvider currentWarehouseProvider() {
      return provideCurrentWarehouseProvider.get();
    }

    @Override
    public BarcodeFeature barcodeFeature() {
      return getBarcodeReaderFeatureProvider.get();
    }

    @Override
    public ExcludedUuidsProvider excludedUuidsProvider() {
      return provideExcludedUuidsProvider.get();
    }

    @Override
    public BarcodeReceiveHandler barcodeReceiveHandler() {
      return getCatalogBarcodeReceiveHandlerProvider.get();
    }

    /**
     * Returns the single CatalogDataService that the item provider, list data source and
     * nomenclature card source also receive.
     */
    @Override
    public CatalogDataService catalogDataService() {
      return provideCatalogDataServiceProvider.get();
    }

    @Override
    public CatalogScreensFeature catalogScreensFeature() {
      return catalogScreenFeatureProvider.get();
    }
  }
}
