/*
 * Wires the flash-call screen for Dagger: factory() returns a Factory whose create(fragment)
 * builds a component with a fresh FlashCallModule, and inject(fragment) then sets the fragment's
 * controller factory. Inside, the providers form a chain: the module's StoreFactory feeds
 * FlashCallStoreFactory, which feeds the controller factory together with a router, which feeds
 * the assisted factory the fragment receives. None of them is wrapped in DoubleCheck, so this
 * component caches nothing.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment_MembersInjector;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallRouter_Factory;

@DaggerGenerated
public final class DaggerFlashCallComponent {
  private DaggerFlashCallComponent() {
  }

  public static FlashCallComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FlashCallComponent.Factory {
    private Factory() {
    }

    @Override
    public FlashCallComponent create(FlashCallFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of failing somewhere deeper
      // in the graph.
      Preconditions.checkNotNull(fragment);
      // Each create call yields an independent component with its own module and its own provider
      // chain.
      return new FlashCallComponentImpl(new FlashCallModule(), fragment);
    }
  }

  public static final class FlashCallComponentImpl implements FlashCallComponent {
    private final FlashCallComponentImpl flashCallComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<FlashCallStoreFactory> flashCallStoreFactoryProvider;

    private FlashCallController_Factory flashCallControllerProvider;

    private Provider<FlashCallAssistedFactory> flashCallAssistedFactoryProvider;

    private FlashCallComponentImpl(FlashCallModule flashCallModuleParam,
        FlashCallFragment flashCallFragmentParam) {

      initialize(flashCallModuleParam, flashCallFragmentParam);

    }

    /**
     * Order matters here: each line passes the field set on the line above it, so moving a line
     * earlier would hand a still-null provider to create.
     */
    private void initialize(final FlashCallModule flashCallModuleParam,
        final FlashCallFragment flashCallFragmentParam) {
      this.provideStoreFactoryProvider = FlashCallModule_ProvideStoreFactoryFactory.create(flashCallModuleParam);
      this.flashCallStoreFactoryProvider = FlashCallStoreFactory_Factory.create(provideStoreFactoryProvider, DispatcherProvider_Factory.create());
      this.flashCallControllerProvider = FlashCallController_Factory.create(flashCallStoreFactoryProvider, FlashCallRouter_Factory.create());
      this.flashCallAssistedFactoryProvider = FlashCallAssistedFactory_Impl.createFactoryProvider(flashCallControllerProvider);
    }

    private FlashCallFragment injectFlashCallFragment(FlashCallFragment instance) {
      // The fragment receives the assisted factory, not a finished controller, and the unmemoized
      // provider is resolved anew on each inject call.
      FlashCallFragment_MembersInjector.injectControllerFactory(instance, flashCallAssistedFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FlashCallFragment fragment) {
      injectFlashCallFragment(fragment);
    }
  }
}
