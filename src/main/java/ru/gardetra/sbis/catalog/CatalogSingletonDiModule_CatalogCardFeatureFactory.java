/*
 * Supplies the CatalogCardFeature bound in CatalogSingletonDiModule by calling the module's
 * catalogCardFeature method on every get and rejecting a null result. create wraps a module for
 * use as a provider, while the static catalogCardFeature lets callers skip the factory object.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_CatalogCardFeatureFactory implements Factory<CatalogCardFeature> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_CatalogCardFeatureFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogCardFeature get() {
    // Nothing is cached here. The CatalogScope recorded on the class is metadata that this factory
    // does not enforce itself.
    return catalogCardFeature(module);
  }

  public static CatalogSingletonDiModule_CatalogCardFeatureFactory create(
      CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_CatalogCardFeatureFactory(module);
  }

  public static CatalogCardFeature catalogCardFeature(CatalogSingletonDiModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.catalogCardFeature());
  }
}
