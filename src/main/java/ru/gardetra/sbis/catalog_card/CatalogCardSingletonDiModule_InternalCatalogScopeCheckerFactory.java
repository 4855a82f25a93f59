/*
 * Supplies the CatalogScopeChecker that CatalogCardSingletonDiModule provides, delegating each
 * get() to the module's internalCatalogScopeChecker() method; the scope annotation records
 * CatalogCardScope for this binding.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog_card.CatalogCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory implements Factory<CatalogScopeChecker> {
  private final CatalogCardSingletonDiModule module;

  public CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory(
      CatalogCardSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogScopeChecker get() {
    return internalCatalogScopeChecker(module);
  }

  public static CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory create(
      CatalogCardSingletonDiModule module) {
    return new CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory(module);
  }

  // Calls the module method and passes the result through checkNotNullFromProvides, which throws a
  // NullPointerException when the module returns null, so callers never receive null.
  public static CatalogScopeChecker internalCatalogScopeChecker(
      CatalogCardSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.internalCatalogScopeChecker());
  }
}
