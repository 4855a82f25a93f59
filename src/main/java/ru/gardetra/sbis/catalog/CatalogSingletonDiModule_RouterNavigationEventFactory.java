/*
 * Supplies a RouterNavigationEvent straight from the module's routerNavigationEvent. It needs no
 * other binding, and a null result is rejected on both the get() path and the static path.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;

/**
 * Factory for the module method routerNavigationEvent; each get() calls the module again.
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
public final class CatalogSingletonDiModule_RouterNavigationEventFactory implements Factory<RouterNavigationEvent> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_RouterNavigationEventFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public RouterNavigationEvent get() {
    // The module method takes no arguments, so the module passed at construction is the only
    // input.
    return routerNavigationEvent(module);
  }

  public static CatalogSingletonDiModule_RouterNavigationEventFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_RouterNavigationEventFactory(module);
  }

  public static RouterNavigationEvent routerNavigationEvent(CatalogSingletonDiModule instance) {
    // A null from routerNavigationEvent throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.routerNavigationEvent());
  }
}
