/*
 * Creates FlashCallController from two injected dependencies and two arguments given at call time.
 * It keeps providers for FlashCallStoreFactory and FlashCallRouter. Its get needs the fragment and
 * waitTime from the caller, so it has no argument-free get and does not implement Factory.
 * newInstance calls the constructor directly.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class FlashCallController_Factory {
  private final Provider<FlashCallStoreFactory> storeFactoryProvider;

  private final Provider<FlashCallRouter> routerProvider;

  public FlashCallController_Factory(Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public FlashCallController get(FlashCallFragment fragment, int waitTime) {
    // Both providers are read on each get, and those bindings are unscoped, so every controller
    // gets its own store factory and its own router.
    return newInstance(storeFactoryProvider.get(), routerProvider.get(), fragment, waitTime);
  }

  public static FlashCallController_Factory create(
      Provider<FlashCallStoreFactory> storeFactoryProvider, Provider<FlashCallRouter> routerProvider) {
    return new FlashCallController_Factory(storeFactoryProvider, routerProvider);
  }

  public static FlashCallController newInstance(FlashCallStoreFactory storeFactory,
      FlashCallRouter router, FlashCallFragment fragment, int waitTime) {
    return new FlashCallController(storeFactory, router, fragment, waitTime);
  }
}
