/*
 * Builds CatalogListDataSource from five inputs: the module dependencies, the catalog data
 * service, the price list nomenclature source, the current warehouse provider and the excluded
 * uuids provider. get() resolves each input through its own provider and forwards them, in that
 * order, to the module's catalogListDataSource method through the static helper. The factory
 * stores the module and five providers and nothing else, so scoping by CatalogScope rests on
 * whatever wraps it. The static create and the constructor take the same arguments in the same
 * order.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;

/**
 * Factory for the module method catalogListDataSource; each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_CatalogListDataSourceFactory implements Factory<CatalogListDataSource> {
  private final CatalogSingletonDiModule module;

  // Each provider field is final and set once in the constructor; the factory never swaps
  // providers afterwards.
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  private final Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider;

  private final Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider;

  private final Provider<ExcludedUuidsProvider> excludedUuidsProviderProvider;

  public CatalogSingletonDiModule_CatalogListDataSourceFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider, Provider<CatalogDataService> catalogDataServiceProvider, Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider, Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider, Provider<ExcludedUuidsProvider> excludedUuidsProviderProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.priceListNomenclatureDataSourceProvider = priceListNomenclatureDataSourceProvider;
    this.currentWarehouseProviderProvider = currentWarehouseProviderProvider;
    this.excludedUuidsProviderProvider = excludedUuidsProviderProvider;
  }

  @Override
  public CatalogListDataSource get() {
    // Java evaluates arguments left to right, so each call runs the five get() calls from the
    // module dependencies through to the excluded uuids provider. A second get() repeats all five.
    // If one provider throws, the later ones are not asked and no data source is built.
    return catalogListDataSource(module, catalogModuleDependenciesProvider.get(), catalogDataServiceProvider.get(), priceListNomenclatureDataSourceProvider.get(), currentWarehouseProviderProvider.get(), excludedUuidsProviderProvider.get());
  }

  public static CatalogSingletonDiModule_CatalogListDataSourceFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider, Provider<CatalogDataService> catalogDataServiceProvider, Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider, Provider<CurrentWarehouseProvider> currentWarehouseProviderProvider, Provider<ExcludedUuidsProvider> excludedUuidsProviderProvider) {
    return new CatalogSingletonDiModule_CatalogListDataSourceFactory(module, catalogModuleDependenciesProvider, catalogDataServiceProvider, priceListNomenclatureDataSourceProvider, currentWarehouseProviderProvider, excludedUuidsProviderProvider);
  }

  public static CatalogListDataSource catalogListDataSource(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies, CatalogDataService catalogDataService, PriceListNomenclatureDataSource priceListNomenclatureDataSource, CurrentWarehouseProvider currentWarehouseProvider, ExcludedUuidsProvider excludedUuidsProvider) {
    // Only the returned data source is checked for null; the five inputs are passed on as they
    // came.
    return Preconditions.checkNotNullFromProvides(instance.catalogListDataSource(catalogModuleDependencies, catalogDataService, priceListNomenclatureDataSource, currentWarehouseProvider, excludedUuidsProvider));
  }
}
