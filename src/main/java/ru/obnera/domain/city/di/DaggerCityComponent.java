/*
 * Builds the city component from a CommonSingletonComponent. factory() returns a Factory whose
 * create checks its argument, makes a new CityModule and constructs CityComponentImpl. The
 * implementation chains three providers, manager to repository to wrapper, and wraps each in
 * DoubleCheck so each object is made once per component and then reused. getWrapper and
 * getRepository read those providers, so the wrapper holds the same repository that getRepository
 * returns.
 */
package ru.obnera.domain.city.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.CityManager;
import ru.obnera.domain.city.command.CityCommandWrapper;
import ru.obnera.domain.city.command.CityRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCityComponent {
  private DaggerCityComponent() {
  }

  public static CityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CityComponent.Factory {
    @Override
    public CityComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails at once with NullPointerException rather than later, when a binding
      // is first needed.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new CityComponentImpl(new CityModule(), commonSingletonComponent);
    }
  }

  private static final class CityComponentImpl implements CityComponent {
    private final CityComponentImpl cityComponentImpl = this;

    private Provider<DependencyProvider<CityManager>> provideManagerProvider;

    private Provider<CityRepository> provideRepositoryProvider;

    private Provider<CityCommandWrapper> provideWrapperProvider;

    private CityComponentImpl(CityModule cityModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {

      initialize(cityModuleParam, commonSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CityModule cityModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Order matters: each provider is passed into the next factory's create, so the manager
      // provider must be set before the repository one, and that before the wrapper one. A field
      // still null at that point would fail only when get runs.
      this.provideManagerProvider = DoubleCheck.provider(CityModule_ProvideManager$syroria_city_releaseFactory.create(cityModuleParam));
      this.provideRepositoryProvider = DoubleCheck.provider(CityModule_ProvideRepository$syroria_city_releaseFactory.create(cityModuleParam, provideManagerProvider));
      this.provideWrapperProvider = DoubleCheck.provider(CityModule_ProvideWrapper$syroria_city_releaseFactory.create(cityModuleParam, provideRepositoryProvider));
    }

    @Override
    public CityCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    @Override
    public CityRepository getRepository() {
      return provideRepositoryProvider.get();
    }
  }
}
