/*
 * Implements FlashCallAssistedFactory by forwarding to FlashCallController_Factory, which holds
 * the dependencies from the graph. create passes the fragment and the wait time through to its
 * get.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class FlashCallAssistedFactory_Impl implements FlashCallAssistedFactory {
  private final FlashCallController_Factory delegateFactory;

  // Package-private, so code outside this package reaches it only through createFactoryProvider.
  FlashCallAssistedFactory_Impl(FlashCallController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlashCallController create(FlashCallFragment fragment, int waitTime) {
    return delegateFactory.get(fragment, waitTime);
  }

  public static Provider<FlashCallAssistedFactory> createFactoryProvider(
      FlashCallController_Factory delegateFactory) {
    // Wraps one instance built here in an InstanceFactory, so every get() on the returned Provider
    // yields that same factory.
    return InstanceFactory.create(new FlashCallAssistedFactory_Impl(delegateFactory));
  }
}
