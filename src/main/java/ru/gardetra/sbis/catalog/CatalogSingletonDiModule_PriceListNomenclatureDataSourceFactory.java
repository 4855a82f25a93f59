/*
 * Supplies a PriceListNomenclatureDataSource that may be absent: the module's
 * priceListNomenclatureDataSource method receives the catalog module dependencies, and a null
 * result is passed through rather than rejected. get() and the static helper both carry @Nullable
 * for that reason, unlike the non-null catalog bindings that go through checkNotNullFromProvides.
 * The factory keeps the module and one provider and caches nothing.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource;

/**
 * Factory for the module method priceListNomenclatureDataSource; each get() calls the module again.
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
public final class CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory implements Factory<PriceListNomenclatureDataSource> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  @Nullable
  public PriceListNomenclatureDataSource get() {
    // Each call first asks the provider for CatalogModuleDependencies, then lets the module decide
    // whether to return a source.
    return priceListNomenclatureDataSource(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory(module, catalogModuleDependenciesProvider);
  }

  @Nullable
  public static PriceListNomenclatureDataSource priceListNomenclatureDataSource(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // With no null check here, a null from the module reaches any consumer of this binding.
    return instance.priceListNomenclatureDataSource(catalogModuleDependencies);
  }
}
