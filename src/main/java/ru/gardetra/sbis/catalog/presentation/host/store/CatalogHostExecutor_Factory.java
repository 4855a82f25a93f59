/*
 * Builds CatalogHostExecutor instances for Dagger from the ten providers the factory holds.
 * create() wraps the providers in a new factory. get() pulls one value from each provider and
 * hands them to newInstance(). newInstance() calls the executor's constructor directly, so code
 * outside the graph can also build an executor from plain values. The factory keeps no state
 * besides the provider references and caches nothing, so every get() yields a newly constructed
 * executor.
 */
package ru.gardetra.sbis.catalog.presentation.host.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.generated.CatalogStatistics;
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.domain.BarCodesController;
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.permission.generated.PermissionService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogHostExecutor_Factory implements Factory<CatalogHostExecutor> {
  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  // Provides a kotlin Lazy wrapper rather than the PermissionService itself, so the executor
  // receives the wrapper and decides when to read its value.
  private final Provider<Lazy<PermissionService>> permissionServiceProvider;

  private final Provider<CatalogUserSettingsDataService> filterStorageProvider;

  private final Provider<CurrentWarehouseProvider> warehouseProvider;

  private final Provider<ExcludedUuidsProvider> excludedUuidsProvider;

  // Supplies a callback that takes a CatalogStatistics value and returns Unit; the executor gets
  // the function object, not a statistics instance.
  private final Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BarCodesController> barCodesControllerProvider;

  // Only stores the providers without calling them, so no dependency is resolved until get() runs.
  public CatalogHostExecutor_Factory(Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<Lazy<PermissionService>> permissionServiceProvider,
      Provider<CatalogUserSettingsDataService> filterStorageProvider,
      Provider<CurrentWarehouseProvider> warehouseProvider,
      Provider<ExcludedUuidsProvider> excludedUuidsProvider,
      Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BarCodesController> barCodesControllerProvider) {
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.filterStorageProvider = filterStorageProvider;
    this.warehouseProvider = warehouseProvider;
    this.excludedUuidsProvider = excludedUuidsProvider;
    this.catalogStatisticsProvider = catalogStatisticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.barCodesControllerProvider = barCodesControllerProvider;
  }

  // Calls each provider's get() exactly once, in constructor-parameter order, and passes the
  // results straight to newInstance(). Whether two calls receive the same dependency object
  // depends on how each provider is bound. The executor returned is always new because
  // newInstance() uses new.
  @Override
  public CatalogHostExecutor get() {
    return newInstance(barcodeFeatureProvider.get(), networkUtilsProvider.get(), catalogDataServiceProvider.get(), permissionServiceProvider.get(), filterStorageProvider.get(), warehouseProvider.get(), excludedUuidsProvider.get(), catalogStatisticsProvider.get(), dispatcherProvider.get(), barCodesControllerProvider.get());
  }

  // Static entry point for obtaining the factory; it is equivalent to calling the constructor with
  // the same providers in the same order.
  public static CatalogHostExecutor_Factory create(Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<Lazy<PermissionService>> permissionServiceProvider,
      Provider<CatalogUserSettingsDataService> filterStorageProvider,
      Provider<CurrentWarehouseProvider> warehouseProvider,
      Provider<ExcludedUuidsProvider> excludedUuidsProvider,
      Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BarCodesController> barCodesControllerProvider) {
    return new CatalogHostExecutor_Factory(barcodeFeatureProvider, networkUtilsProvider, catalogDataServiceProvider, permissionServiceProvider, filterStorageProvider, warehouseProvider, excludedUuidsProvider, catalogStatisticsProvider, dispatcherProvider, barCodesControllerProvider);
  }

  // Passes its ten arguments to the CatalogHostExecutor constructor by position, so the parameter
  // order here must match that constructor's parameter order.
  public static CatalogHostExecutor newInstance(BarcodeFeature barcodeFeature,
      NetworkUtils networkUtils, CatalogDataService catalogDataService,
      Lazy<PermissionService> permissionService, CatalogUserSettingsDataService filterStorage,
      CurrentWarehouseProvider warehouseProvider, ExcludedUuidsProvider excludedUuidsProvider,
      Function1<CatalogStatistics, Unit> catalogStatistics, DispatcherProvider dispatcherProvider,
      BarCodesController barCodesController) {
    return new CatalogHostExecutor(barcodeFeature, networkUtils, catalogDataService, permissionService, filterStorage, warehouseProvider, excludedUuidsProvider, catalogStatistics, dispatcherProvider, barCodesController);
  }
}
