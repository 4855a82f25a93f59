/*
 * Builds the Dagger graph for OrderFromTableComponent. factory() returns a Factory whose create()
 * checks the CommonSingletonComponent and makes an OrderFromTableComponentImpl with a new
 * OrderFromTableModule. The impl holds two providers, each a SwitchingProvider wrapped in
 * DoubleCheck, so the manager holder and the command wrapper are each made at most once per
 * component instance. getWrapper() pulls the wrapper provider, and its case 1 first pulls the
 * manager provider and hands the result to the module.
 */
package ru.obnera.domain.order_from_table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.evlaria.clients.common.generated.OrderFromTableManager;
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOrderFromTableComponent {
  private DaggerOrderFromTableComponent() {
  }

  public static OrderFromTableComponent.Factory factory() {
    return new Factory();
  }

  // create() throws on a null dependency component before anything is built. Each call returns a
  // separate graph with its own scoped instances.
  private static final class Factory implements OrderFromTableComponent.Factory {
    @Override
    public OrderFromTableComponent create(CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(commonSingletonComponent);
      return new OrderFromTableComponentImpl(new OrderFromTableModule(), commonSingletonComponent);
    }
  }

  private static final class OrderFromTableComponentImpl implements OrderFromTableComponent {
    private final OrderFromTableModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * This self reference is handed to the static SwitchingProvider so that it can reach the
     * module and the sibling provider fields.
     */
    private final OrderFromTableComponentImpl componentImpl = this;

    private Provider<DependencyProvider<OrderFromTableManager>> provideManagerProvider;

    private Provider<OrderFromTableCommandWrapper> provideWrapperProvider;

    private OrderFromTableComponentImpl(OrderFromTableModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 and 1 must match the switch cases in SwitchingProvider.get. Any other id ends in
      // AssertionError when get() is called.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<OrderFromTableManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderFromTableCommandWrapper>(componentImpl, 1));
    }

    @Override
    public OrderFromTableCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final OrderFromTableComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(OrderFromTableComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<OrderFromTableManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // OrderFromTableCommandWrapper
          // Resolving the wrapper goes through provideManagerProvider, so the wrapper always
          // receives the one cached manager holder. A null from either module method throws
          // NullPointerException at checkNotNullFromProvides.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
