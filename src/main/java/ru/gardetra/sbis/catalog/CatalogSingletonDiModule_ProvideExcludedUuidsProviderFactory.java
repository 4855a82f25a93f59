/*
 * Supplies an ExcludedUuidsProvider that may be null. The dependencies object from its provider
 * goes to the module's provideExcludedUuidsProvider, and the result is returned as is. Neither
 * get() nor the static method checks the value, so every consumer of this binding must handle
 * null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;

/**
 * Factory for the module method provideExcludedUuidsProvider; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory implements Factory<ExcludedUuidsProvider> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  @Nullable
  public ExcludedUuidsProvider get() {
    // The @Nullable mark lets a null result pass through Dagger to injection sites, which must
    // accept null too.
    return provideExcludedUuidsProvider(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory(module, catalogModuleDependenciesProvider);
  }

  @Nullable
  public static ExcludedUuidsProvider provideExcludedUuidsProvider(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // There is no checkNotNullFromProvides here, so a null from the module comes back unchanged.
    return instance.provideExcludedUuidsProvider(catalogModuleDependencies);
  }
}
