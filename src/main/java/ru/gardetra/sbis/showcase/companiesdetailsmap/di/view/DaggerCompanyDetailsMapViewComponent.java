/*
 * Builds the per-view object graph for the company details map screen on top of an already built
 * CompanyDetailsMapComponent. The Builder collects the parent component, an AndroidComponent, a
 * panel container id, the screen params and a host view model. build() then creates a new
 * CompanyDetailsMapViewModule and the component implementation. initialize() wires the providers
 * so that the presenter, interactor and router proxy are each created once per component and
 * shared. The router, the location service and the domain command provider are fetched again on
 * every request.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams;
import ru.obnera.domain.utils.feature.location.LocationService;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapInteractor;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapViewContract;
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.CompanyDetailsMapComponent;
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.view.CompanyDetailsMapFragment;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.CompanyMapCardHostViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompanyDetailsMapViewComponent {
  private DaggerCompanyDetailsMapViewComponent() {
  }

  // Returns a new Builder on every call, with no values set.
  public static CompanyDetailsMapViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CompanyDetailsMapViewComponent.Builder {
    private CompanyDetailsMapComponent companyDetailsMapComponent;

    private AndroidComponent androidComponent;

    private Integer companyCardListPanelContainerId;

    private CompanyDetailsMapParams params;

    private CompanyMapCardHostViewModel hostViewModel;

    private Builder() {
    }

    @Override
    public Builder component(CompanyDetailsMapComponent component) {
      this.companyDetailsMapComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    /**
     * The int is autoboxed before the null check, so this check cannot fail. Storing it as an
     * Integer is what lets build() detect whether the setter was called at all.
     */
    @Override
    public Builder companyCardListPanelContainerId(int companyCardListPanelContainerId) {
      this.companyCardListPanelContainerId = Preconditions.checkNotNull(companyCardListPanelContainerId);
      return this;
    }

    @Override
    public Builder params(CompanyDetailsMapParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder hostViewModel(CompanyMapCardHostViewModel hostViewModel) {
      this.hostViewModel = Preconditions.checkNotNull(hostViewModel);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if any of the five setters was skipped.
     * A new CompanyDetailsMapViewModule is created on every build, so no two view components share
     * a module instance.
     */
    @Override
    public CompanyDetailsMapViewComponent build() {
      Preconditions.checkBuilderRequirement(companyDetailsMapComponent, CompanyDetailsMapComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(companyCardListPanelContainerId, Integer.class);
      Preconditions.checkBuilderRequirement(params, CompanyDetailsMapParams.class);
      Preconditions.checkBuilderRequirement(hostViewModel, CompanyMapCardHostViewModel.class);
      return new CompanyDetailsMapViewComponentImpl(new CompanyDetailsMapViewModule(), companyDetailsMapComponent, androidComponent, companyCardListPanelContainerId, params, hostViewModel);
    }
  }

  public static final class CompanyDetailsMapViewComponentImpl implements CompanyDetailsMapViewComponent {
    private final AndroidComponent androidComponent;

    private final CompanyDetailsMapViewModule companyDetailsMapViewModule;

    private final CompanyDetailsMapComponent companyDetailsMapComponent;

    private final Integer companyCardListPanelContainerId;

    private final CompanyDetailsMapParams params;

    private final CompanyMapCardHostViewModel hostViewModel;

    private final CompanyDetailsMapViewComponentImpl companyDetailsMapViewComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize(), which the constructor calls once.
     */
    private Provider<CompanyDetailsMapViewContract.Presenter> providePresenter$companiesdetailsmap_releaseProvider;

    private Provider<CompanyDetailsMapParams> paramsProvider;

    private Provider<CompanyMapCardHostViewModel> hostViewModelProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<CompanyDetailsMapInteractor> provideInteractor$companiesdetailsmap_releaseProvider;

    private Provider<RouterProxy<CompanyDetailsMapRouter>> provideRouterProxy$companiesdetailsmap_releaseProvider;

    private CompanyDetailsMapViewComponentImpl(
        CompanyDetailsMapViewModule companyDetailsMapViewModuleParam,
        CompanyDetailsMapComponent companyDetailsMapComponentParam,
        AndroidComponent androidComponentParam, Integer companyCardListPanelContainerIdParam,
        CompanyDetailsMapParams paramsParam, CompanyMapCardHostViewModel hostViewModelParam) {
      this.companyDetailsMapViewModule = companyDetailsMapViewModuleParam;
      this.androidComponent = androidComponentParam;
      this.companyDetailsMapComponent = companyDetailsMapComponentParam;
      this.companyCardListPanelContainerId = companyCardListPanelContainerIdParam;
      this.params = paramsParam;
      this.hostViewModel = hostViewModelParam;
      initialize(companyDetailsMapViewModuleParam, companyDetailsMapComponentParam, androidComponentParam, companyCardListPanelContainerIdParam, paramsParam, hostViewModelParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyDetailsMapViewModule companyDetailsMapViewModuleParam,
        final CompanyDetailsMapComponent companyDetailsMapComponentParam,
        final AndroidComponent androidComponentParam, final Integer companyCardListPanelContainerIdParam,
        final CompanyDetailsMapParams paramsParam, final CompanyMapCardHostViewModel hostViewModelParam) {
      // Wraps the builder-supplied instances so they can go where the presenter factory expects
      // providers; each get() yields that same object.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      // The parent's domain command provider is looked up on each get(), not when the component is
      // constructed.
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(companyDetailsMapComponentParam);
      // DoubleCheck makes the interactor a lazily created single instance for this component: the
      // first get() builds it, and later calls from any thread return that same object.
      this.provideInteractor$companiesdetailsmap_releaseProvider = DoubleCheck.provider(CompanyDetailsMapViewModule_ProvideInteractor$companiesdetailsmap_releaseFactory.create(companyDetailsMapViewModuleParam, getDomainCommandProvider));
      this.provideRouterProxy$companiesdetailsmap_releaseProvider = DoubleCheck.provider(CompanyDetailsMapViewModule_ProvideRouterProxy$companiesdetailsmap_releaseFactory.create(companyDetailsMapViewModuleParam));
      // Must stay after the lines that assign its inputs. create() captures the provider
      // references as they stand at this point, so moving this line earlier would hand the
      // presenter factory null providers. As a result, the presenter receives the same cached
      // interactor and router proxy that the component holds.
      this.providePresenter$companiesdetailsmap_releaseProvider = DoubleCheck.provider(CompanyDetailsMapViewModule_ProvidePresenter$companiesdetailsmap_releaseFactory.create(companyDetailsMapViewModuleParam, paramsProvider, hostViewModelProvider, provideInteractor$companiesdetailsmap_releaseProvider, getDomainCommandProvider, provideRouterProxy$companiesdetailsmap_releaseProvider));
    }

    @Override
    public void inject(CompanyDetailsMapFragment companyDetailsMapFragment) {
    }

    /**
     * Asked of the parent component on every call; a null result fails with NullPointerException.
     */
    @Override
    public LocationService getLocationService() {
      return Preconditions.checkNotNullFromComponent(companyDetailsMapComponent.getLocationService());
    }

    @Override
    public CompanyMapCardHostViewModel getHostViewModel() {
      return hostViewModel;
    }

    @Override
    public CompanyDetailsMapParams getParams() {
      return params;
    }

    /**
     * Returns the same presenter on every call for this component, creating it on the first call.
     */
    @Override
    public CompanyDetailsMapViewContract.Presenter getPresenter() {
      return providePresenter$companiesdetailsmap_releaseProvider.get();
    }

    /**
     * Unlike the presenter, the router is not cached: each call builds a new one through the
     * module. It reads the feature dependency from the parent, which must not be null, and passes
     * the stored container id unboxed to int, together with the params.
     */
    @Override
    public CompanyDetailsMapRouter getRouter() {
      return CompanyDetailsMapViewModule_ProvideRouter$companiesdetailsmap_releaseFactory.provideRouter$companiesdetailsmap_release(companyDetailsMapViewModule, androidComponent, Preconditions.checkNotNullFromComponent(companyDetailsMapComponent.getDependency()), companyCardListPanelContainerId, params);
    }

    /**
     * Adapts the parent component's getter to a Provider so the interactor and presenter factories
     * can depend on it. A null from the parent raises NullPointerException.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final CompanyDetailsMapComponent companyDetailsMapComponent;

      public GetDomainCommandProviderProvider(CompanyDetailsMapComponent companyDetailsMapComponent) {
        this.companyDetailsMapComponent = companyDetailsMapComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(companyDetailsMapComponent.getDomainCommandProvider());
      }
    }
  }
}
