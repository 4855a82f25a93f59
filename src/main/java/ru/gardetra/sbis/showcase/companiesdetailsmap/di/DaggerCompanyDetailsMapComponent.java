/*
 * Assembles the company-details-map component from four collaborators supplied from outside and
 * exposes them to the components that depend on it. A caller gets a Builder from builder() and
 * passes in, in any order, a common singleton component, a domain command provider, the feature
 * dependency and a location service. It then calls build(). The resulting
 * CompanyDetailsMapComponentImpl keeps those references and hands them back unchanged. The Context
 * is the one exception: it is read from the common component on every request.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.utils.feature.location.LocationService;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompanyDetailsMapComponent {
  private DaggerCompanyDetailsMapComponent() {
  }

  // Each call returns a fresh, empty Builder, so two separate builds never share collected values.
  public static CompanyDetailsMapComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CompanyDetailsMapComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainProvider;

    private CompanyDetailsMapDependency dependency;

    private LocationService locationService;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, and calling a setter twice
     * keeps the last value. Because the setters return the same builder, they can be chained in
     * any order.
     */
    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProvider) {
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    @Override
    public Builder dependency(CompanyDetailsMapDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder locationService(LocationService locationService) {
      this.locationService = Preconditions.checkNotNull(locationService);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if any of the four setters was never
     * called, so a partly configured component cannot be created. The collected references are
     * passed straight to the implementation's constructor.
     */
    @Override
    public CompanyDetailsMapComponent build() {
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, CompanyDetailsMapDependency.class);
      Preconditions.checkBuilderRequirement(locationService, LocationService.class);
      return new CompanyDetailsMapComponentImpl(commonSingletonComponent, domainProvider, dependency, locationService);
    }
  }

  public static final class CompanyDetailsMapComponentImpl implements CompanyDetailsMapComponent {
    private final CompanyDetailsMapDependency dependency;

    private final DomainCommandProvider domainProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final LocationService locationService;

    private final CompanyDetailsMapComponentImpl companyDetailsMapComponentImpl = this;

    private CompanyDetailsMapComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainProviderParam, CompanyDetailsMapDependency dependencyParam,
        LocationService locationServiceParam) {
      this.dependency = dependencyParam;
      this.domainProvider = domainProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.locationService = locationServiceParam;
    }

    @Override
    public CompanyDetailsMapDependency getDependency() {
      return dependency;
    }

    /**
     * The Context is not stored: the common component is asked again on every call. A null answer
     * fails with NullPointerException instead of reaching the caller.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public LocationService getLocationService() {
      return locationService;
    }
  }
}
