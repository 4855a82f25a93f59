/*
 * Provides the DispatcherProvider returned by NomenclatureCardModule.provideCoroutineDispatcher.
 * The binding has no dependencies and no scope.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideCoroutineDispatcherFactory implements Factory<DispatcherProvider> {
  private final NomenclatureCardModule module;

  public NomenclatureCardModule_ProvideCoroutineDispatcherFactory(NomenclatureCardModule module) {
    this.module = module;
  }

  /**
   * Each request delegates straight to the module, so whether one DispatcherProvider is shared is
   * decided inside the module method.
   */
  @Override
  public DispatcherProvider get() {
    return provideCoroutineDispatcher(module);
  }

  public static NomenclatureCardModule_ProvideCoroutineDispatcherFactory create(
      NomenclatureCardModule module) {
    return new NomenclatureCardModule_ProvideCoroutineDispatcherFactory(module);
  }

  /**
   * A null return from the module throws a NullPointerException through checkNotNullFromProvides.
   */
  public static DispatcherProvider provideCoroutineDispatcher(NomenclatureCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}
