/*
 * Supplies an OurOrgFeature that may be null. The dependencies object from its provider goes to
 * the module's provideOurOrgFeature, and the result is returned without a check. Any class that
 * injects this binding has to accept null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

/**
 * Factory for the module method provideOurOrgFeature; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ProvideOurOrgFeatureFactory implements Factory<OurOrgFeature> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideOurOrgFeatureFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  // @Nullable allows the module to return null without Dagger failing. Injection sites must also
  // be nullable.
  @Override
  @Nullable
  public OurOrgFeature get() {
    return provideOurOrgFeature(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideOurOrgFeatureFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideOurOrgFeatureFactory(module, catalogModuleDependenciesProvider);
  }

  @Nullable
  public static OurOrgFeature provideOurOrgFeature(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // The module's result is returned unchanged, null included, because no null check is made.
    return instance.provideOurOrgFeature(catalogModuleDependencies);
  }
}
