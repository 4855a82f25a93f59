/*
 * Dagger component implementation for the purchase carousel. factory().create checks the
 * CommonSingletonComponent and builds the component with a fresh PurchaseCarouselModule. The
 * manager and wrapper bindings are each wrapped in DoubleCheck, so each is made at most once per
 * component, on the first getWrapper call. A SwitchingProvider picks the binding by id, and the
 * wrapper binding takes its manager through the cached manager provider.
 */
package ru.syroria.purchase_carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.evlaria.clients.common.generated.PurchaseCarouselManager;
import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPurchaseCarouselComponent {
  private DaggerPurchaseCarouselComponent() {
  }

  public static PurchaseCarouselComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PurchaseCarouselComponent.Factory {
    @Override
    public PurchaseCarouselComponent create(CommonSingletonComponent commonSingletonComponent) {
      // Fails fast with NullPointerException on a null dependency.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new PurchaseCarouselComponentImpl(new PurchaseCarouselModule(), commonSingletonComponent);
    }
  }

  private static final class PurchaseCarouselComponentImpl implements PurchaseCarouselComponent {
    private final PurchaseCarouselModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Alias of this, handed to each SwitchingProvider so it can reach the module and the other
     * provider.
     */
    private final PurchaseCarouselComponentImpl componentImpl = this;

    private Provider<DependencyProvider<PurchaseCarouselManager>> provideManagerProvider;

    private Provider<PurchaseCarouselCommandWrapper> provideWrapperProvider;

    private PurchaseCarouselComponentImpl(PurchaseCarouselModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Both providers are assigned here before any get can run. The wrapper branch reads
      // provideManagerProvider only when called.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PurchaseCarouselManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseCarouselCommandWrapper>(componentImpl, 1));
    }

    @Override
    public PurchaseCarouselCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PurchaseCarouselComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(PurchaseCarouselComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<PurchaseCarouselManager>
          // id 0 is the manager. A null from the module throws NullPointerException here.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // PurchaseCarouselCommandWrapper
          // id 1 is the wrapper. It goes through provideManagerProvider, so the wrapper shares the
          // component's single cached manager.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          // Only ids 0 and 1 are ever constructed; any other id is an internal error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
