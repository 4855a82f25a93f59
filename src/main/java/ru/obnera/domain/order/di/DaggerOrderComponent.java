/*
 * Builds OrderComponent with a chain of three caching providers: the OrderManager
 * DependencyProvider, the repository built on it, and the wrapper built on the repository. The
 * factory checks the CommonSingletonComponent and pairs it with a fresh OrderModule. One
 * SwitchingProvider class serves all three ids. Each id reads the provider of the previous step,
 * so one component holds exactly one manager provider, one repository and one wrapper, and they
 * are linked to each other.
 */
package ru.obnera.domain.order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.OrderManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.obnera.domain.order.command.OrderCommandWrapper;
import ru.obnera.domain.order.command.OrderRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOrderComponent {
  private DaggerOrderComponent() {
  }

  public static OrderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderComponent.Factory {
    @Override
    public OrderComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency fails here with a NullPointerException rather than on first use.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new OrderComponentImpl(new OrderModule(), commonSingletonComponent);
    }
  }

  private static final class OrderComponentImpl implements OrderComponent {
    private final OrderModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference given to each SwitchingProvider so it can reach the module and the earlier
     * providers.
     */
    private final OrderComponentImpl componentImpl = this;

    private Provider<DependencyProvider<OrderManager>> provideManagerProvider;

    private Provider<OrderRepository> provideRepositoryProvider;

    private Provider<OrderCommandWrapper> provideWrapperProvider;

    private OrderComponentImpl(OrderModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so each provider yields the same object for the life
      // of the component.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<OrderManager>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(componentImpl, 1));
      // Resolving the wrapper first resolves the repository, which first resolves the manager
      // provider.
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderCommandWrapper>(componentImpl, 2));
    }

    @Override
    public OrderCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final OrderComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(OrderComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<OrderManager>
          // checkNotNullFromProvides throws if the module method returns null.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

        case 1: // OrderRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideManagerProvider.get()));

        case 2: // OrderCommandWrapper
          // The repository comes from its cached provider, so the wrapper shares the component's
          // single repository.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get()));

          // Only ids 0 to 2 are created in initialize; any other id throws an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
