/*
 * Supplies ContentsNomenclatureDataService straight from the module's no-argument method, so the
 * factory depends on nothing but the module instance. ScopeMetadata names CatalogScope, yet this
 * class holds no instance; one object per scope comes only from whatever caches the factory's
 * result.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog.domain.contents.ContentsNomenclatureDataService;

/**
 * Factory for the module method contentsNomenclatureDataService; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory implements Factory<ContentsNomenclatureDataService> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public ContentsNomenclatureDataService get() {
    // Each call goes through the static helper, so the factory and direct callers share the same
    // null check.
    return contentsNomenclatureDataService(module);
  }

  public static CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory(module);
  }

  public static ContentsNomenclatureDataService contentsNomenclatureDataService(CatalogSingletonDiModule instance) {
    // If the module returns null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.contentsNomenclatureDataService());
  }
}
