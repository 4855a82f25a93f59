/*
 * Builds the promocode details feature component from four objects supplied from outside and
 * exposes three of them through getters. Each builder setter rejects null, and build() refuses to
 * proceed until all four have been given. The resulting component creates nothing itself: each
 * getter returns the exact instance handed to the builder, so every user of the same component
 * shares those objects.
 */
package ru.evlaria.clients.promocode_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPromocodeDetailsComponent {
  private DaggerPromocodeDetailsComponent() {
  }

  // Returns a new builder per call; nothing carries over between builds.
  public static PromocodeDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PromocodeDetailsComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private PromocodeDetailsDependency dependency;

    private DomainCommandProvider domainProvider;

    private AppNetworkService appNetworkService;

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder dependency(PromocodeDetailsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider provider) {
      this.domainProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService service) {
      this.appNetworkService = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PromocodeDetailsComponent build() {
      // Every setter must have been called before build(); the first unset input makes this throw,
      // naming its type.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, PromocodeDetailsDependency.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      return new PromocodeDetailsComponentImpl(commonSingletonComponent, dependency, domainProvider, appNetworkService);
    }
  }

  private static final class PromocodeDetailsComponentImpl implements PromocodeDetailsComponent {
    private final PromocodeDetailsComponentImpl promocodeDetailsComponentImpl = this;

    private final PromocodeDetailsDependency dependency;

    private final DomainCommandProvider domainProvider;

    private final AppNetworkService appNetworkService;

    /**
     * Only the three objects returned by the getters are stored as fields.
     */
    private PromocodeDetailsComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        PromocodeDetailsDependency dependencyParam, DomainCommandProvider domainProviderParam,
        AppNetworkService appNetworkServiceParam) {
      this.dependency = dependencyParam;
      this.domainProvider = domainProviderParam;
      this.appNetworkService = appNetworkServiceParam;
    }

    @Override
    public AppNetworkService getAppNetworkService() {
      // Returns the builder's instance directly, with no provider or null check, because build()
      // already required it to be non-null.
      return appNetworkService;
    }

    @Override
    public PromocodeDetailsDependency getDependency() {
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }
  }
}
