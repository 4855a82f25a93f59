/*
 * Provides BarCodesController by delegating to NomenclatureCardModule.provideBarCodesController,
 * which takes no dependencies. The binding has no recorded scope, so every get() is a fresh module
 * call.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.domain.BarCodesController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideBarCodesControllerFactory implements Factory<BarCodesController> {
  private final NomenclatureCardModule module;

  public NomenclatureCardModule_ProvideBarCodesControllerFactory(NomenclatureCardModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, so any reuse of one controller depends on the module
   * method.
   */
  @Override
  public BarCodesController get() {
    return provideBarCodesController(module);
  }

  public static NomenclatureCardModule_ProvideBarCodesControllerFactory create(
      NomenclatureCardModule module) {
    return new NomenclatureCardModule_ProvideBarCodesControllerFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static BarCodesController provideBarCodesController(NomenclatureCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodesController());
  }
}
