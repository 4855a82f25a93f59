/*
 * Supplies the CatalogScopeChecker through CatalogSingletonDiModule's no-argument
 * internalCatalogScopeChecker method. get and the static helper both end in that call, followed by
 * a null check.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;

/**
 * The CatalogScope named here is metadata only. Each get on this factory calls the module method
 * again.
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
public final class CatalogSingletonDiModule_InternalCatalogScopeCheckerFactory implements Factory<CatalogScopeChecker> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_InternalCatalogScopeCheckerFactory(
      CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogScopeChecker get() {
    return internalCatalogScopeChecker(module);
  }

  public static CatalogSingletonDiModule_InternalCatalogScopeCheckerFactory create(
      CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_InternalCatalogScopeCheckerFactory(module);
  }

  public static CatalogScopeChecker internalCatalogScopeChecker(CatalogSingletonDiModule instance) {
    // Throws NullPointerException if the module returns null, so a consumer such as the catalog
    // data service factory, which takes a CatalogScopeChecker provider, never receives null along
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.internalCatalogScopeChecker());
  }
}
