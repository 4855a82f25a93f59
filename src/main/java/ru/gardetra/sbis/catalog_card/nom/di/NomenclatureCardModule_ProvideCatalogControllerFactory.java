/*
 * Provides a kotlin Lazy that wraps the catalog Controller, obtained from
 * NomenclatureCardModule.provideCatalogController with no input dependencies and no scope.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.catalog.generated.Controller;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideCatalogControllerFactory implements Factory<Lazy<Controller>> {
  private final NomenclatureCardModule module;

  public NomenclatureCardModule_ProvideCatalogControllerFactory(NomenclatureCardModule module) {
    this.module = module;
  }

  /**
   * Consumers receive the Lazy wrapper, not the Controller, and reading its value is left to them.
   */
  @Override
  public Lazy<Controller> get() {
    return provideCatalogController(module);
  }

  public static NomenclatureCardModule_ProvideCatalogControllerFactory create(
      NomenclatureCardModule module) {
    return new NomenclatureCardModule_ProvideCatalogControllerFactory(module);
  }

  /**
   * Only the Lazy reference itself is null-checked. A null from the module throws a
   * NullPointerException.
   */
  public static Lazy<Controller> provideCatalogController(NomenclatureCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogController());
  }
}
