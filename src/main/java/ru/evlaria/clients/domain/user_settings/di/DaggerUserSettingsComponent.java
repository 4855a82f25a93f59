/*
 * Dagger implementation of UserSettingsComponent. factory().create checks its argument and builds
 * UserSettingsComponentImpl with a fresh UserSettingsModule. Both bindings are SwitchingProviders
 * wrapped in DoubleCheck, so each is built at most once per component, on first demand, even under
 * concurrent calls. getWrapper pulls the wrapper, which in turn pulls the manager provider. The
 * wrapper therefore receives the component's single DependencyProvider<UserManager>.
 */
package ru.evlaria.clients.domain.user_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.UserManager;
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserSettingsComponent {
  private DaggerUserSettingsComponent() {
  }

  public static UserSettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UserSettingsComponent.Factory {
    @Override
    public UserSettingsComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null CommonSingletonComponent fails here with NullPointerException, before any object is
      // built.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new UserSettingsComponentImpl(new UserSettingsModule(), commonSingletonComponent);
    }
  }

  private static final class UserSettingsComponentImpl implements UserSettingsComponent {
    private final UserSettingsModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self-reference handed to each SwitchingProvider so it can reach the module and the other
     * provider fields.
     */
    private final UserSettingsComponentImpl componentImpl = this;

    private Provider<DependencyProvider<UserManager>> provideManagerProvider;

    private Provider<UserSettingsCommandWrapper> provideWrapperProvider;

    private UserSettingsComponentImpl(UserSettingsModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 and 1 select the case in SwitchingProvider.get, and DoubleCheck caches the first
      // result of each.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<UserManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<UserSettingsCommandWrapper>(componentImpl, 1));
    }

    @Override
    public UserSettingsCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UserSettingsComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(UserSettingsComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id fixed at construction picks which module method runs. Fields are read here at
        // call time, so initialize may assign the two providers in either order.
        switch (id) {
        case 0: // DependencyProvider<UserManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

        case 1: // UserSettingsCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideManagerProvider.get()));

          // Reached only by an id other than 0 or 1, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
