/*
 * Supplies the CatalogScreensFeature from CatalogSingletonDiModule, which needs a
 * CatalogModuleDependencies argument. get fetches the dependencies from their provider and then
 * calls the static catalogScreenFeature, which invokes the module method and rejects a null
 * result.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_CatalogScreenFeatureFactory implements Factory<CatalogScreensFeature> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> depsProvider;

  public CatalogSingletonDiModule_CatalogScreenFeatureFactory(CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public CatalogScreensFeature get() {
    // The dependencies provider is asked on every get, and nothing is cached here. The
    // CatalogScope recorded on the class is not enforced by this factory itself.
    return catalogScreenFeature(module, depsProvider.get());
  }

  public static CatalogSingletonDiModule_CatalogScreenFeatureFactory create(
      CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> depsProvider) {
    return new CatalogSingletonDiModule_CatalogScreenFeatureFactory(module, depsProvider);
  }

  public static CatalogScreensFeature catalogScreenFeature(CatalogSingletonDiModule instance,
      CatalogModuleDependencies deps) {
    // A null result from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.catalogScreenFeature(deps));
  }
}
