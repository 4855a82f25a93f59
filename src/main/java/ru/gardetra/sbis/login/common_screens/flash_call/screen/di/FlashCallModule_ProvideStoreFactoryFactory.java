/*
 * Dagger provider of StoreFactory backed by FlashCallModule. get delegates to the static
 * provideStoreFactory, which calls the module method and checks the result, and create is the
 * static way to build one for a given module.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class FlashCallModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final FlashCallModule module;

  public FlashCallModule_ProvideStoreFactoryFactory(FlashCallModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static FlashCallModule_ProvideStoreFactoryFactory create(FlashCallModule module) {
    return new FlashCallModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(FlashCallModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
