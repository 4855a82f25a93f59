/*
 * Assembles the beauty master details host component from five externally supplied objects. The
 * builder stores each one after a non-null check, and build refuses to create the component unless
 * all five were set. The component then hands back the stored objects unchanged. Network utilities
 * and context are read from the common singleton component on each call rather than kept.
 */
package ru.gardetra.showcase.beautymasterdetails.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBeautyMasterDetailsHostComponent {
  // No instances; builder is the only entry point.
  private DaggerBeautyMasterDetailsHostComponent() {
  }

  public static BeautyMasterDetailsHostComponent.Builder builder() {
    // Returns a new builder on each call, so components built from separate builders share nothing
    // but the objects passed in.
    return new Builder();
  }

  private static final class Builder implements BeautyMasterDetailsHostComponent.Builder {
    /**
     * Fields stay null until their setter runs; build checks each one.
     */
    private DomainCommandProvider domainProvider;

    private AppNetworkService appNetworkService;

    private LoginInterface loginInterface;

    private BeautyMasterDetailsHostDependency dependency;

    private CommonSingletonComponent commonSingletonComponent;

    @Override
    public Builder domainProvider(DomainCommandProvider provider) {
      // A null argument throws NullPointerException at once, so a null never reaches build; a
      // repeated call overwrites the earlier value.
      this.domainProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService appNetworkService) {
      this.appNetworkService = Preconditions.checkNotNull(appNetworkService);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(BeautyMasterDetailsHostDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public BeautyMasterDetailsHostComponent build() {
      // Each unset dependency throws IllegalStateException naming its type; the checks run in this
      // order, so the first missing one is reported.
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, BeautyMasterDetailsHostDependency.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // The constructor takes the common component first, in a different order from the setters,
      // so argument order must be kept in step with it.
      return new BeautyMasterDetailsHostComponentImpl(commonSingletonComponent, domainProvider, appNetworkService, loginInterface, dependency);
    }
  }

  private static final class BeautyMasterDetailsHostComponentImpl implements BeautyMasterDetailsHostComponent {
    private final DomainCommandProvider domainProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final AppNetworkService appNetworkService;

    private final LoginInterface loginInterface;

    private final BeautyMasterDetailsHostDependency dependency;

    private BeautyMasterDetailsHostComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainProviderParam, AppNetworkService appNetworkServiceParam,
        LoginInterface loginInterfaceParam, BeautyMasterDetailsHostDependency dependencyParam) {
      this.domainProvider = domainProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.appNetworkService = appNetworkServiceParam;
      this.loginInterface = loginInterfaceParam;
      this.dependency = dependencyParam;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // Not cached: each call asks the common component again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public AppNetworkService getAppNetworkService() {
      return appNetworkService;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public BeautyMasterDetailsHostDependency getDependency() {
      return dependency;
    }

    @Override
    public Context getContext() {
      // Same as the network utilities: read fresh each time and null-checked.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }
}
