/*
 * Supplies a CatalogScopeChecker by calling the module's catalogScopeChecker method. The scope
 * metadata names CatalogScreenScope, but the factory itself caches nothing; the singleton
 * component wraps it in DoubleCheck so that each component keeps one checker.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory implements Factory<CatalogScopeChecker> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogScopeChecker get() {
    return catalogScopeChecker(module);
  }

  public static CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory(module);
  }

  public static CatalogScopeChecker catalogScopeChecker(CatalogScreenSingletonDiModule instance) {
    // The method is static so it can be called with just a module instance; a null result becomes
    // a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.catalogScopeChecker());
  }
}
