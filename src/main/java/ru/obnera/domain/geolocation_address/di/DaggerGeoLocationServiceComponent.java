/*
 * Wires the geolocation address object graph behind GeoLocationServiceComponent. Builder requires
 * a CommonSingletonComponent, and build() pairs it with a new GeoLocationServiceModule.
 * initialize() creates the providers in dependency order: the geolocation service first, then the
 * manager and user movement facade, then the repository and last the command wrapper. Each
 * provider is wrapped in DoubleCheck, so each object exists once per component. getWrapper() is
 * the only exit point, and its first call builds the whole chain.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerGeoLocationServiceComponent {
  public static GeoLocationServiceComponent.Builder builder() {
    return new Builder();
  }

  public static final class GeoLocationServiceComponentImpl implements GeoLocationServiceComponent {
    public final GeoLocationServiceComponentImpl self = this;

    /**
     * The manager and facade providers share this one provider, so through DoubleCheck both
     * receive the same service instance.
     */
    public Provider geolocationServiceProvider;

    public Provider managerProvider;

    public Provider userMovementFacadeProvider;

    public Provider repositoryProvider;

    public Provider<GeoLocationServiceCommandWrapper> wrapperProvider;

    public GeoLocationServiceComponentImpl(GeoLocationServiceModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      initialize(moduleParam, commonSingletonComponentParam);
    }

    public final void initialize(final GeoLocationServiceModule moduleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // create() takes each field's current value, so any provider must be set before a line that
      // uses it; the service comes first because both the manager and the facade depend on it.
      this.geolocationServiceProvider = DoubleCheck.provider(GeoLocationServiceModule_ProvideGeolocationService$syroria_geolocation_address_releaseFactory.create(moduleParam));
      this.managerProvider = DoubleCheck.provider(GeoLocationServiceModule_ProvideManager$syroria_geolocation_address_releaseFactory.create(moduleParam, geolocationServiceProvider));
      this.userMovementFacadeProvider = DoubleCheck.provider(GeoLocationServiceModule_ProvideUserMovementFacade$syroria_geolocation_address_releaseFactory.create(moduleParam, geolocationServiceProvider));
      // The repository combines the cached manager and facade, which in turn share one geolocation
      // service.
      this.repositoryProvider = DoubleCheck.provider(GeoLocationServiceModule_ProvideRepository$syroria_geolocation_address_releaseFactory.create(moduleParam, managerProvider, userMovementFacadeProvider));
      this.wrapperProvider = DoubleCheck.provider(GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$syroria_geolocation_address_releaseFactory.create(moduleParam, repositoryProvider));
    }

    @Override
    public GeoLocationServiceCommandWrapper getWrapper() {
      // The first call creates the service, manager, facade, repository and wrapper in turn; later
      // calls return that same wrapper.
      return wrapperProvider.get();
    }
  }

  public static final class Builder implements GeoLocationServiceComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // A null component fails here instead of at build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public GeoLocationServiceComponent build() {
      // Throws IllegalStateException when the setter was skipped, even though initialize() does
      // not read this component.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // A fresh module per build() means separate components never share a geolocation service or
      // repository.
      return new GeoLocationServiceComponentImpl(new GeoLocationServiceModule(), commonSingletonComponent);
    }
  }
}
