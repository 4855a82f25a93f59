/*
 * Supplies the MVIKotlin StoreFactory from ChipsMenuViewModule.provideStoreFactory, which takes no
 * inputs beyond the module itself. Each get() calls the module again, and a null result is
 * rejected with NullPointerException.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final ChipsMenuViewModule module;

  public ChipsMenuViewModule_ProvideStoreFactoryFactory(ChipsMenuViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here, so whether callers share one StoreFactory depends on the module
    // method and the enclosing binding.
    return provideStoreFactory(module);
  }

  public static ChipsMenuViewModule_ProvideStoreFactoryFactory create(ChipsMenuViewModule module) {
    return new ChipsMenuViewModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ChipsMenuViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
