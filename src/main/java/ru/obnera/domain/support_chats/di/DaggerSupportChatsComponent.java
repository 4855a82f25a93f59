/*
 * Builds the Dagger graph for SupportChatsComponent through a builder instead of a factory. The
 * caller sets the CommonSingletonComponent with a chained setter and calls build(), which makes a
 * SupportChatsComponentImpl with a new SupportChatsModule. Inside, two DoubleCheck-wrapped
 * SwitchingProviders hold the SupportChatsManager holder and the command wrapper, each created
 * once per component. getWrapper() resolves the wrapper, whose case 1 first pulls the manager
 * holder.
 */
package ru.obnera.domain.support_chats.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.SupportChatsManager;
import ru.obnera.domain.support_chats.command.SupportChatsCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSupportChatsComponent {
  private DaggerSupportChatsComponent() {
  }

  public static SupportChatsComponent.Builder builder() {
    return new Builder();
  }

  // Calling the setter twice keeps the last value. build() can be called more than once, and each
  // call creates a new graph.
  private static final class Builder implements SupportChatsComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // A null argument throws here, at the setter, rather than later in build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public SupportChatsComponent build() {
      // Throws IllegalStateException if commonSingletonComponent() was never called.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      return new SupportChatsComponentImpl(new SupportChatsModule(), commonSingletonComponent);
    }
  }

  private static final class SupportChatsComponentImpl implements SupportChatsComponent {
    private final SupportChatsModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Gives the static SwitchingProvider access to module and to the sibling provider field.
     */
    private final SupportChatsComponentImpl componentImpl = this;

    private Provider<DependencyProvider<SupportChatsManager>> provideManagerProvider;

    private Provider<SupportChatsCommandWrapper> provideWrapperProvider;

    private SupportChatsComponentImpl(SupportChatsModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 and 1 select the switch cases in SwitchingProvider.get. DoubleCheck caches each
      // result thread-safely after the first get().
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<SupportChatsManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<SupportChatsCommandWrapper>(componentImpl, 1));
    }

    @Override
    public SupportChatsCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SupportChatsComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(SupportChatsComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<SupportChatsManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // SupportChatsCommandWrapper
          // The wrapper is built from the cached manager holder. A null from either module method
          // throws NullPointerException in checkNotNullFromProvides.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          // An id outside 0 and 1 throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
