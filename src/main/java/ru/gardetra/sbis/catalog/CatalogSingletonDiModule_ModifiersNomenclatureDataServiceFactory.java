/*
 * Supplies ModifiersNomenclatureDataService by calling the module's no-argument
 * modifiersNomenclatureDataService method on each get, with a null check on the result. The
 * nomenclature card data source factory takes a provider of this same type as its third
 * dependency.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog.domain.modifiers.ModifiersNomenclatureDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_ModifiersNomenclatureDataServiceFactory implements Factory<ModifiersNomenclatureDataService> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_ModifiersNomenclatureDataServiceFactory(
      CatalogSingletonDiModule module) {
    this.module = module;
  }

  // Returns a fresh call result each time. Sharing one instance across consumers has to come from
  // a caching wrapper placed around this factory.
  @Override
  public ModifiersNomenclatureDataService get() {
    return modifiersNomenclatureDataService(module);
  }

  public static CatalogSingletonDiModule_ModifiersNomenclatureDataServiceFactory create(
      CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_ModifiersNomenclatureDataServiceFactory(module);
  }

  public static ModifiersNomenclatureDataService modifiersNomenclatureDataService(
      CatalogSingletonDiModule instance) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.modifiersNomenclatureDataService());
  }
}
