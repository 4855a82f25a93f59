/*
 * Supplies a CurrentWarehouseProvider by passing the CatalogModuleDependencies object from its
 * provider to the module's provideCurrentWarehouseProvider. get() delegates to the static method,
 * so a component that calls the static method directly gets the same result and the same null
 * check.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;

/**
 * Factory for the module method provideCurrentWarehouseProvider; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ProvideCurrentWarehouseProviderFactory implements Factory<CurrentWarehouseProvider> {
  private final CatalogSingletonDiModule module;

  // The source of the dependencies object; it is read anew on each get() rather than kept in this
  // factory.
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideCurrentWarehouseProviderFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public CurrentWarehouseProvider get() {
    return provideCurrentWarehouseProvider(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideCurrentWarehouseProviderFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideCurrentWarehouseProviderFactory(module, catalogModuleDependenciesProvider);
  }

  public static CurrentWarehouseProvider provideCurrentWarehouseProvider(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // A null from the module ends here in a NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentWarehouseProvider(catalogModuleDependencies));
  }
}
