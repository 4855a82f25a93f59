/*
 * Builds the Dagger graph for PromocodeComponent. factory().create() rejects a null
 * CommonSingletonComponent and makes a PromocodeComponentImpl with a new PromocodeModule. The impl
 * keeps two DoubleCheck-wrapped SwitchingProviders, one for the PromocodeManager holder and one
 * for the command wrapper, so each is built once per component. getWrapper() resolves the wrapper,
 * and its construction pulls the manager holder first.
 */
package ru.obnera.domain.promocode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.discount_cards.generated.PromocodeManager;
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPromocodeComponent {
  private DaggerPromocodeComponent() {
  }

  public static PromocodeComponent.Factory factory() {
    return new Factory();
  }

  // Every create() call yields an independent graph, so scoped instances are not shared across
  // calls.
  private static final class Factory implements PromocodeComponent.Factory {
    @Override
    public PromocodeComponent create(CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(commonSingletonComponent);
      return new PromocodeComponentImpl(new PromocodeModule(), commonSingletonComponent);
    }
  }

  private static final class PromocodeComponentImpl implements PromocodeComponent {
    private final PromocodeModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Lets the static SwitchingProvider reach module and provideManagerProvider.
     */
    private final PromocodeComponentImpl componentImpl = this;

    private Provider<DependencyProvider<PromocodeManager>> provideManagerProvider;

    private Provider<PromocodeCommandWrapper> provideWrapperProvider;

    private PromocodeComponentImpl(PromocodeModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result with synchronized double-checked access. The numeric
      // ids here select the matching switch cases in get().
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PromocodeManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PromocodeCommandWrapper>(componentImpl, 1));
    }

    @Override
    public PromocodeCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PromocodeComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(PromocodeComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<PromocodeManager>
          // checkNotNullFromProvides throws NullPointerException if provideManager returns null.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // PromocodeCommandWrapper
          // The wrapper's case reads provideManagerProvider, so both providers must be assigned
          // before getWrapper() runs, as initialize() does in the constructor.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          // Reached only for an id other than 0 or 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
