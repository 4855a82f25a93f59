/*
 * Builds the referral object graph behind ReferralComponent. create() checks the
 * CommonSingletonComponent and pairs it with a new ReferralModule. Three caching providers form a
 * chain from controller to repository to wrapper, each resolved by a SwitchingProvider that
 * switches on its id. getWrapper() is the only entry point, so everything is built on its first
 * call and reused afterward.
 */
package ru.obnera.domain.syroria_referral.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper;
import ru.obnera.domain.syroria_referral.command.ReferralRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.discount_cards.generated.ReferralController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReferralComponent {
  private DaggerReferralComponent() {
  }

  public static ReferralComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ReferralComponent.Factory {
    @Override
    public ReferralComponent create(CommonSingletonComponent commonSingletonComponent) {
      // Rejects a null dependency now rather than when SharedPreferences is first read.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new ReferralComponentImpl(new ReferralModule(), commonSingletonComponent);
    }
  }

  private static final class ReferralComponentImpl implements ReferralComponent {
    private final ReferralModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Passed to each SwitchingProvider so it can reach the module, the dependency and the earlier
     * providers.
     */
    private final ReferralComponentImpl componentImpl = this;

    private Provider<DependencyProvider<ReferralController>> provideControllerProvider;

    private Provider<ReferralRepository> provideRepositoryProvider;

    private Provider<ReferralCommandWrapper> provideWrapperProvider;

    private ReferralComponentImpl(ReferralModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0, 1 and 2 must match the switch cases. DoubleCheck caches each result for the life of
      // this component.
      this.provideControllerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<ReferralController>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRepository>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ReferralCommandWrapper>(componentImpl, 2));
    }

    @Override
    public ReferralCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ReferralComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ReferralComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Inputs are fetched from componentImpl's providers at call time; for example, id 2 pulls
        // id 1, which pulls id 0.
        switch (id) {
          case 0: // DependencyProvider<ReferralController>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideController());

          case 1: // ReferralRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideControllerProvider.get()));

          case 2: // ReferralCommandWrapper
          // Because id 2 is cached, SharedPreferences is read from the dependency component once;
          // a null result throws NullPointerException.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(componentImpl.commonSingletonComponent.getSharedPreferences())));

          // Reached only with an id other than 0 to 2, which initialize() never creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
