/*
 * Builds HallBookingComponent. The factory checks the CommonSingletonComponent and creates a
 * component with a fresh HallBookingModule. Inside the component, two caching providers hand out
 * one TableReservingManager DependencyProvider and one HallBookingCommandWrapper per component
 * instance. A single SwitchingProvider class serves both and picks the module method by id. The
 * wrapper id reads the manager provider, so the wrapper always receives the component's shared
 * manager.
 */
package ru.obnera.domain.hall_booking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.evlaria.clients.common.generated.TableReservingManager;
import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHallBookingComponent {
  private DaggerHallBookingComponent() {
  }

  public static HallBookingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HallBookingComponent.Factory {
    @Override
    public HallBookingComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency fails here with a NullPointerException rather than later, on first use.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new HallBookingComponentImpl(new HallBookingModule(), commonSingletonComponent);
    }
  }

  private static final class HallBookingComponentImpl implements HallBookingComponent {
    private final HallBookingModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference handed to each SwitchingProvider so it can reach the module and the other
     * provider.
     */
    private final HallBookingComponentImpl componentImpl = this;

    private Provider<DependencyProvider<TableReservingManager>> provideManagerProvider;

    private Provider<HallBookingCommandWrapper> provideWrapperProvider;

    private HallBookingComponentImpl(HallBookingModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so this provider returns the same object for the life
      // of this component.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<TableReservingManager>>(componentImpl, 0));
      // Id 1 reads provideManagerProvider when resolved; that happens only after initialize has
      // assigned both fields.
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<HallBookingCommandWrapper>(componentImpl, 1));
    }

    @Override
    public HallBookingCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HallBookingComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(HallBookingComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<TableReservingManager>
          // checkNotNullFromProvides throws if the module method returns null.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // HallBookingCommandWrapper
          // The manager comes from the cached provider, not from a new module call, so the wrapper
          // shares the component's single DependencyProvider.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          // Only ids 0 and 1 are created in initialize, so any other id throws an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
