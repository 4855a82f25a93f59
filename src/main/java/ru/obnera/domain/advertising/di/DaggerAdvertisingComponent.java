/*
 * Builds the advertising component. factory() returns a Factory whose create rejects a null common
 * component and builds the implementation with a new AdvertisingModule. The implementation wraps
 * three SwitchingProviders in DoubleCheck, so each binding is created on first request and then
 * cached. Asking for the wrapper pulls the repository, which pulls the manager provider.
 */
package ru.obnera.domain.advertising.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.AdvertisingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper;
import ru.obnera.domain.advertising.command.AdvertisingRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAdvertisingComponent {
  private DaggerAdvertisingComponent() {
  }

  public static AdvertisingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AdvertisingComponent.Factory {
    @Override
    public AdvertisingComponent create(CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(commonSingletonComponent);
      // Each component gets its own module and its own cached providers, so two components built
      // from one common component share no instances.
      return new AdvertisingComponentImpl(new AdvertisingModule(), commonSingletonComponent);
    }
  }

  private static final class AdvertisingComponentImpl implements AdvertisingComponent {
    private final AdvertisingModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    private final AdvertisingComponentImpl componentImpl = this;

    private Provider<DependencyProvider<AdvertisingManager>> provideManagerProvider;

    private Provider<AdvertisingRepository> provideRepositoryProvider;

    private Provider<AdvertisingCommandWrapper> provideWrapperProvider;

    private AdvertisingComponentImpl(AdvertisingModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assignment order does not matter here, because a SwitchingProvider reads the other
      // provider fields only inside get(), after all three are set.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<AdvertisingManager>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepository>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingCommandWrapper>(componentImpl, 2));
    }

    @Override
    public AdvertisingCommandWrapper getWrapper() {
      // The first call builds the manager provider, the repository and the wrapper in that order;
      // later calls return the cached wrapper.
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AdvertisingComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(AdvertisingComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id chooses the module method, matching the ids given in initialize; any other id
        // throws AssertionError.
        switch (id) {
        case 0: // DependencyProvider<AdvertisingManager>
          // checkNotNullFromProvides throws if the @Provides method returns null, so a null never
          // enters the cache.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

        case 1: // AdvertisingRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideManagerProvider.get()));

        case 2: // AdvertisingCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
