/*
 * Supplies a CategoryDataService from the module's provideCategoryDataService method, with no
 * other inputs. Each get() calls the module again; the singleton component gets one instance per
 * component only through its DoubleCheck wrapper around this factory.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_screens.domain.category.CategoryDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogScreenSingletonDiModule_ProvideCategoryDataServiceFactory implements Factory<CategoryDataService> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ProvideCategoryDataServiceFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CategoryDataService get() {
    return provideCategoryDataService(module);
  }

  public static CatalogScreenSingletonDiModule_ProvideCategoryDataServiceFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ProvideCategoryDataServiceFactory(module);
  }

  public static CategoryDataService provideCategoryDataService(
      CatalogScreenSingletonDiModule instance) {
    // The module method must not return null: checkNotNullFromProvides throws a
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDataService());
  }
}
