/*
 * Provides the MVIKotlin StoreFactory returned by NomenclatureCardModule.provideStoreFactory. The
 * binding has no input dependencies and no scope.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NomenclatureCardModule module;

  public NomenclatureCardModule_ProvideStoreFactoryFactory(NomenclatureCardModule module) {
    this.module = module;
  }

  /**
   * Because the binding is unscoped, each request calls the module, so sharing one StoreFactory
   * has to happen inside the module method.
   */
  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NomenclatureCardModule_ProvideStoreFactoryFactory create(
      NomenclatureCardModule module) {
    return new NomenclatureCardModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException instead of reaching consumers.
   */
  public static StoreFactory provideStoreFactory(NomenclatureCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
