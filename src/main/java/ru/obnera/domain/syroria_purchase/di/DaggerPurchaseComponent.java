/*
 * Builds the purchase object graph behind PurchaseComponent. create() checks the
 * CommonSingletonComponent and pairs it with a new PurchaseModule. The component holds one caching
 * provider per binding. Each provider resolves through a SwitchingProvider that switches on an
 * integer id, calls the matching module method, and pulls that method's inputs from the other
 * providers. getWrapper() is the only entry point, so nothing is built before its first call, and
 * each binding is built at most once per component.
 */
package ru.obnera.domain.syroria_purchase.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.DataRefreshedPurchaseManagerCallback;
import ru.evlaria.clients.common.generated.PurchaseFilter;
import ru.evlaria.clients.common.generated.PurchaseListManager;
import ru.evlaria.clients.common.generated.PurchaseManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper;
import ru.obnera.domain.syroria_purchase.command.PurchaseRepository;
import ru.obnera.domain.syroria_purchase.mapper.PurchaseListMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPurchaseComponent {
  // The outer class is never instantiated; factory() is the only way in.
  private DaggerPurchaseComponent() {
  }

  public static PurchaseComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PurchaseComponent.Factory {
    @Override
    public PurchaseComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency fails here with NullPointerException, rather than later when
      // getContext() is first needed.
      Preconditions.checkNotNull(commonSingletonComponent);
      // Each create() call yields a separate graph with its own scoped instances.
      return new PurchaseComponentImpl(new PurchaseModule(), commonSingletonComponent);
    }
  }

  private static final class PurchaseComponentImpl implements PurchaseComponent {
    private final PurchaseModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * This self-reference is handed to every SwitchingProvider so it can reach the module, the
     * dependency and the sibling providers.
     */
    private final PurchaseComponentImpl componentImpl = this;

    private Provider<DependencyProvider<PurchaseManager>> provideManagerProvider;

    private Provider<DependencyProvider<PurchaseListManager>> provideListManagerProvider;

    private Provider<PurchaseRepository> provideRepositoryProvider;

    private Provider<PurchaseListMapper> provideListMapperProvider;

    private Provider<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback>> provideListCommandProvider;

    private Provider<PurchaseCommandWrapper> provideWrapperProvider;

    private PurchaseComponentImpl(PurchaseModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the module method run once and returns the cached value on later get()
      // calls. The ids 0 to 5 must match the switch cases below.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PurchaseManager>>(componentImpl, 0));
      this.provideListManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PurchaseListManager>>(componentImpl, 1));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseRepository>(componentImpl, 2));
      this.provideListMapperProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseListMapper>(componentImpl, 3));
      this.provideListCommandProvider = DoubleCheck.provider(new SwitchingProvider<BaseListObservableCommand<PagedListResult<BaseItem<Object>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback>>(componentImpl, 4));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseCommandWrapper>(componentImpl, 5));
    }

    @Override
    public PurchaseCommandWrapper getWrapper() {
      // The first call triggers the whole chain. Id 5 needs the repository (id 2, which needs ids
      // 0 and 1), the list command (id 4, which needs ids 2 and 3) and the mapper (id 3). The
      // repository and mapper built for the list command are then reused for the wrapper, not
      // rebuilt.
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PurchaseComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(PurchaseComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Inputs are read through componentImpl's provider fields at call time. The order of
        // assignments in initialize() therefore does not matter, provided all of them are set
        // before getWrapper().
        switch (id) {
        case 0: // DependencyProvider<PurchaseManager>
          // If a module method returns null, it throws NullPointerException here instead of
          // passing null into later constructors.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

        case 1: // DependencyProvider<PurchaseListManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideListManager());

        case 2: // PurchaseRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideManagerProvider.get(), componentImpl.provideListManagerProvider.get()));

        case 3: // PurchaseListMapper
          // The Context comes from the dependency component; a null there throws
          // NullPointerException before the mapper is created.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideListMapper(Preconditions.checkNotNullFromComponent(componentImpl.commonSingletonComponent.getContext())));

        case 4: // BaseListObservableCommand<PagedListResult<BaseItem<Object>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideListCommand(componentImpl.provideRepositoryProvider.get(), componentImpl.provideListMapperProvider.get()));

        case 5: // PurchaseCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get(), componentImpl.provideListCommandProvider.get(), componentImpl.provideListMapperProvider.get()));

          // Reached only with an id outside the six that initialize() creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
