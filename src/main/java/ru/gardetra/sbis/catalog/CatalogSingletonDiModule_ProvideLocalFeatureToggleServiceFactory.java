/*
 * Supplies a LocalFeatureToggleService to the catalog component. get() reads the current
 * CatalogModuleDependencies from its provider and passes them to the module's
 * provideLocalFeatureToggleService. The result can be null and is returned without a null check,
 * so code that receives it must handle null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogSingletonDiModule_ProvideLocalFeatureToggleServiceFactory implements Factory<LocalFeatureToggleService> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> moduleProvider;

  public CatalogSingletonDiModule_ProvideLocalFeatureToggleServiceFactory(
      CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  // Each call reads the provider and calls the module again, and nothing is cached here; the
  // component wraps this factory in DoubleCheck to get a single instance.
  @Override
  @Nullable
  public LocalFeatureToggleService get() {
    return provideLocalFeatureToggleService(module, moduleProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideLocalFeatureToggleServiceFactory create(
      CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> moduleProvider) {
    return new CatalogSingletonDiModule_ProvideLocalFeatureToggleServiceFactory(module, moduleProvider);
  }

  // There is no not-null check here, unlike the NetworkUtils and ScrollHelper factories, so a null
  // from the module reaches the caller as is.
  @Nullable
  public static LocalFeatureToggleService provideLocalFeatureToggleService(
      CatalogSingletonDiModule instance, CatalogModuleDependencies module) {
    return instance.provideLocalFeatureToggleService(module);
  }
}
