/*
 * Implements ApplyableCompanyComponent. The factory checks its dependency and creates a component
 * that holds its own ApplyableCompanyModule. Each binding is a SwitchingProvider chosen by an
 * integer id. The manager-provider, repository and wrapper providers are wrapped in DoubleCheck,
 * so each of them is created once per component, while the filter provider is not wrapped. Asking
 * for the wrapper pulls the repository, which in turn pulls the manager provider, all through the
 * same component's fields.
 */
package ru.obnera.domain.applyable_company.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyManager;
import ru.obnera.domain.applyable_company.command.ApplyableCompanyCommandWrapper;
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter;
import ru.obnera.domain.applyable_company.command.ApplyableCompanyRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplyableCompanyComponent {
  private DaggerApplyableCompanyComponent() {
  }

  public static ApplyableCompanyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplyableCompanyComponent.Factory {
    @Override
    public ApplyableCompanyComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency throws here. Because each component gets a new module, scoped objects
      // are never shared between components.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new ApplyableCompanyComponentImpl(new ApplyableCompanyModule(), commonSingletonComponent);
    }
  }

  private static final class ApplyableCompanyComponentImpl implements ApplyableCompanyComponent {
    private final ApplyableCompanyModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference handed to each SwitchingProvider so it can reach the module and the sibling
     * provider fields.
     */
    private final ApplyableCompanyComponentImpl componentImpl = this;

    private Provider<DependencyProvider<ApplyableCompanyManager>> provideManagerProvider;

    private Provider<ApplyableCompanyRepository> provideRepositoryProvider;

    private Provider<ApplyableCompanyCommandWrapper> provideWrapperProvider;

    private Provider<ApplyableCompanyFilter> provideFilterProvider;

    private ApplyableCompanyComponentImpl(ApplyableCompanyModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Sibling fields are read only inside SwitchingProvider.get(), so the order of these
      // assignments is free; what matters is that initialize() runs in the constructor before any
      // getter can be called.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<ApplyableCompanyManager>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApplyableCompanyRepository>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ApplyableCompanyCommandWrapper>(componentImpl, 2));
      // No DoubleCheck here, so every get() builds a new ApplyableCompanyFilter.
      this.provideFilterProvider = new SwitchingProvider<ApplyableCompanyFilter>(componentImpl, 3);
    }

    @Override
    public ApplyableCompanyCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    @Override
    public ApplyableCompanyFilter getFilter() {
      return provideFilterProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplyableCompanyComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ApplyableCompanyComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first getWrapper(): id 2 asks provideRepositoryProvider, its id 1 asks
        // provideManagerProvider, and its id 0 calls provideManager(). Later calls get the objects
        // cached by DoubleCheck.
        switch (id) {
        case 0: // DependencyProvider<ApplyableCompanyManager>
          // checkNotNullFromProvides throws if a provides method returns null, so a null binding
          // fails at this point instead of being passed on.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

        case 1: // ApplyableCompanyRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideManagerProvider.get()));

        case 2: // ApplyableCompanyCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get()));

        case 3: // ApplyableCompanyFilter
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideFilter());

          // initialize() creates providers only with ids 0 to 3, so reaching this branch means a
          // provider was built with an unknown id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
