/*
 * Assembles the feature-level component of the company chain chooser from five objects the caller
 * supplies: a shared singleton component, a domain command provider, a location service, a feature
 * dependency and a City PublishSubject. A caller gets a Builder from builder(), passes each object
 * to its setter, then calls build(). The resulting component returns those same instances from its
 * getters. The context and resource provider are the exception: they are read from the shared
 * singleton component on every call. The component creates no objects of its own, so every reader
 * of it sees exactly what the caller passed in.
 */
package ru.gardetra.brands.company_chain_chooser.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import ru.obnera.domain.utils.feature.location.LocationService;
import ru.obnera.models.model.City;
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompanyChainChooserComponent {
  // Private, so the class is reached only through builder() and its nested types.
  private DaggerCompanyChainChooserComponent() {
  }

  // Each call returns a fresh Builder with every field unset, so builders never share state.
  public static CompanyChainChooserComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CompanyChainChooserComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainProvider;

    private LocationService locationService;

    private CompanyChainChooserDependency dependency;

    private PublishSubject<City> cityChooserCityEventSubject;

    private Builder() {
    }

    @Override
    public Builder appCommonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Null is rejected here with a NullPointerException, so a bad argument fails at the setter
      // call rather than later at build(); calling a setter twice keeps the last value.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProvider) {
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    @Override
    public Builder locationService(LocationService locationService) {
      this.locationService = Preconditions.checkNotNull(locationService);
      return this;
    }

    @Override
    public Builder dependency(CompanyChainChooserDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder cityChooserCityEventSubject(PublishSubject<City> subject) {
      this.cityChooserCityEventSubject = Preconditions.checkNotNull(subject);
      return this;
    }

    @Override
    public CompanyChainChooserComponent build() {
      // The checks run in declared order, and the first field never set throws an
      // IllegalStateException naming its class; for example, if only locationService() was
      // skipped, build() fails naming LocationService.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(locationService, LocationService.class);
      Preconditions.checkBuilderRequirement(dependency, CompanyChainChooserDependency.class);
      Preconditions.checkBuilderRequirement(cityChooserCityEventSubject, PublishSubject.class);
      return new CompanyChainChooserComponentImpl(commonSingletonComponent, domainProvider, locationService, dependency, cityChooserCityEventSubject);
    }
  }

  // Immutable holder of the five builder arguments; it backs the view-level component's adapter
  // providers.
  public static final class CompanyChainChooserComponentImpl implements CompanyChainChooserComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final DomainCommandProvider domainProvider;

    private final LocationService locationService;

    private final CompanyChainChooserDependency dependency;

    private final PublishSubject<City> cityChooserCityEventSubject;

    private final CompanyChainChooserComponentImpl companyChainChooserComponentImpl = this;

    private CompanyChainChooserComponentImpl(CommonSingletonComponent commonSingletonComponent, DomainCommandProvider domainProvider, LocationService locationService, CompanyChainChooserDependency dependency, PublishSubject<City> cityChooserCityEventSubject) {

      this.commonSingletonComponent = commonSingletonComponent;
      this.domainProvider = domainProvider;
      this.dependency = dependency;
      this.locationService = locationService;
      this.cityChooserCityEventSubject = cityChooserCityEventSubject;
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks the shared component again, and a null answer throws instead of
      // being passed on.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public LocationService getLocationService() {
      // Returns the exact instance given to the builder, so callers share it with every other
      // reader of this component.
      return locationService;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DomainCommandProvider getDomainProvider() {
      return domainProvider;
    }

    @Override
    public CompanyChainChooserDependency getDependency() {
      return dependency;
    }

    @Override
    public PublishSubject<City> getCityChooserCityEvent() {
      return cityChooserCityEventSubject;
    }
  }
}
