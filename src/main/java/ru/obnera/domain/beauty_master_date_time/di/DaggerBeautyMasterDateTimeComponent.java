/*
 * Implements BeautyMasterDateTimeComponent. The factory checks its dependency and builds a
 * component with a new BeautyMasterDateTimeModule. Each binding is a SwitchingProvider chosen by
 * an integer id and wrapped in DoubleCheck, so the manager provider, the repository and the
 * wrapper are each made once per component. Requesting the wrapper resolves the repository, then
 * the manager provider, through the component's own fields.
 */
package ru.obnera.domain.beauty_master_date_time.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.electronic.queue.mobile.generated.CalendarManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeCommandWrapper;
import ru.obnera.domain.beauty_master_date_time.command.BeautyMasterDateTimeRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBeautyMasterDateTimeComponent {
  private DaggerBeautyMasterDateTimeComponent() {
  }

  public static BeautyMasterDateTimeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BeautyMasterDateTimeComponent.Factory {
    @Override
    public BeautyMasterDateTimeComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency throws here. Because each call makes a new module, scoped objects are
      // never shared between components.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new BeautyMasterDateTimeComponentImpl(new BeautyMasterDateTimeModule(), commonSingletonComponent);
    }
  }

  private static final class BeautyMasterDateTimeComponentImpl implements BeautyMasterDateTimeComponent {
    private final BeautyMasterDateTimeModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference passed to each SwitchingProvider so it can reach the module and the sibling
     * providers.
     */
    private final BeautyMasterDateTimeComponentImpl componentImpl = this;

    private Provider<DependencyProvider<CalendarManager>> provideManagerProvider;

    private Provider<BeautyMasterDateTimeRepository> provideRepositoryProvider;

    private Provider<BeautyMasterDateTimeCommandWrapper> provideWrapperProvider;

    private BeautyMasterDateTimeComponentImpl(BeautyMasterDateTimeModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Sibling fields are read only when get() runs, so the order of these assignments is free;
      // initialize() must still finish in the constructor before any getter is used.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<CalendarManager>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BeautyMasterDateTimeRepository>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<BeautyMasterDateTimeCommandWrapper>(componentImpl, 2));
    }

    @Override
    public BeautyMasterDateTimeCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BeautyMasterDateTimeComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(BeautyMasterDateTimeComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first getWrapper(): id 2 asks provideRepositoryProvider, its id 1 asks
        // provideManagerProvider, and its id 0 calls provideManager(). Later calls return the
        // objects cached by DoubleCheck.
        switch (id) {
        case 0: // DependencyProvider<CalendarManager>
          // If a provides method returns null, checkNotNullFromProvides throws here instead of
          // handing the null onward.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

        case 1: // BeautyMasterDateTimeRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideManagerProvider.get()));

        case 2: // BeautyMasterDateTimeCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get()));

          // initialize() builds providers only with ids 0 to 2, so any other id means a provider
          // was constructed wrongly.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
