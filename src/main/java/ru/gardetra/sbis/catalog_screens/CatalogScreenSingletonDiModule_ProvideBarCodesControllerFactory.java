/*
 * Supplies BarCodesController to the catalog screens' Dagger graph from
 * CatalogScreenSingletonDiModule; the module method takes no arguments, so the factory holds only
 * the module.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.domain.BarCodesController;

/**
 * Factory for the module method provideBarCodesController; each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory implements Factory<BarCodesController> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory(CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarCodesController get() {
    // Keeps no controller between calls; CatalogScreenScope is only recorded on the class.
    return provideBarCodesController(module);
  }

  public static CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory create(CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory(module);
  }

  public static BarCodesController provideBarCodesController(CatalogScreenSingletonDiModule instance) {
    // A null controller from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodesController());
  }
}
