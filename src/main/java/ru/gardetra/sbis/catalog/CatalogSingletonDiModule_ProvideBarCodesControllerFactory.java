/*
 * Supplies BarCodesController by calling the module's provideBarCodesController, which needs no
 * other dependencies. get delegates to the static helper of the same name, which adds a null
 * check.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.domain.BarCodesController;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_ProvideBarCodesControllerFactory implements Factory<BarCodesController> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_ProvideBarCodesControllerFactory(
      CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarCodesController get() {
    // This factory caches nothing, so every get yields whatever the module method returns on that
    // call. The CatalogScope on the class is metadata only.
    return provideBarCodesController(module);
  }

  public static CatalogSingletonDiModule_ProvideBarCodesControllerFactory create(
      CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_ProvideBarCodesControllerFactory(module);
  }

  public static BarCodesController provideBarCodesController(CatalogSingletonDiModule instance) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodesController());
  }
}
