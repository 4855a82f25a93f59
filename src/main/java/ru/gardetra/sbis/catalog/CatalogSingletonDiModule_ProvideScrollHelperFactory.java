/*
 * Supplies ScrollHelper to the catalog component by passing the CatalogModuleDependencies taken
 * from its provider to the module's provideScrollHelper. The static create and provideScrollHelper
 * methods let a caller either build the factory or get a value without one, and get() joins the
 * two using the stored module and provider.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogSingletonDiModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideScrollHelperFactory(CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  // Nothing is cached: every call reads the dependencies provider again and asks the module for a
  // new value.
  @Override
  public ScrollHelper get() {
    return provideScrollHelper(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideScrollHelperFactory create(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideScrollHelperFactory(module, catalogModuleDependenciesProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
  // missing ScrollHelper fails here and never reaches an injection site.
  public static ScrollHelper provideScrollHelper(CatalogSingletonDiModule instance,
      CatalogModuleDependencies catalogModuleDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(catalogModuleDependencies));
  }
}
