/*
 * Supplies a WarehouseFeature that may be null, even though the module method is named
 * provideWarehouseFeatureProvider. The dependencies object from its provider goes to that method,
 * and the result is returned without a check, so consumers must handle null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;

/**
 * Factory for the module method provideWarehouseFeatureProvider; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory implements Factory<WarehouseFeature> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  // @Nullable lets a null WarehouseFeature flow through the graph to nullable injection sites.
  @Override
  @Nullable
  public WarehouseFeature get() {
    return provideWarehouseFeatureProvider(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory(module, catalogModuleDependenciesProvider);
  }

  @Nullable
  public static WarehouseFeature provideWarehouseFeatureProvider(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // The result is returned unchanged; a null from the module is not turned into an exception.
    return instance.provideWarehouseFeatureProvider(catalogModuleDependencies);
  }
}
