/*
 * Gives the catalog component its ExternalNavigationEvents by calling the module's parameterless
 * method through a static helper. The class stores no result, so two get() calls receive whatever
 * two module calls return, whether that is one shared object or two.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;

/**
 * Factory for the module method externalNavigationEvents; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ExternalNavigationEventsFactory implements Factory<ExternalNavigationEvents> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_ExternalNavigationEventsFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public ExternalNavigationEvents get() {
    // No providers are consulted; the module alone decides the value.
    return externalNavigationEvents(module);
  }

  public static CatalogSingletonDiModule_ExternalNavigationEventsFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_ExternalNavigationEventsFactory(module);
  }

  public static ExternalNavigationEvents externalNavigationEvents(CatalogSingletonDiModule instance) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.externalNavigationEvents());
  }
}
