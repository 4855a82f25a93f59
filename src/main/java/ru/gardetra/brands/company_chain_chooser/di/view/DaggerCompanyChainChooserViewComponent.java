/*
 * Builds the per-screen component for the company chain chooser on top of the feature-level
 * component, an Android component and the screen params. initialize wires a graph of providers.
 * The module factories for the clicks wrapper, adapter, interactor, router proxy, presenter and
 * router are wrapped in DoubleCheck, so each object is created at most once per component. The
 * domain provider, resource provider, city event subject and dependency are read through small
 * adapter classes that delegate to the parent component on each get. The adapter and the presenter
 * are handed the same cached clicks-wrapper provider and the same params. No module object is
 * constructed until a getter or inject is called.
 */
package ru.gardetra.brands.company_chain_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams;
import ru.obnera.domain.utils.feature.location.LocationService;
import ru.obnera.models.model.City;
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency;
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor;
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter;
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract;
import ru.gardetra.brands.company_chain_chooser.di.CompanyChainChooserComponent;
import ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider;
import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter;
import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper;
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserFragment;
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserFragment_MembersInjector;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompanyChainChooserViewComponent {
  // Private, so the class is reached only through builder() and its nested types.
  private DaggerCompanyChainChooserViewComponent() {
  }

  public static CompanyChainChooserViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CompanyChainChooserViewComponent.Builder {
    private CompanyChainChooserComponent companyChainChooserComponent;

    private AndroidComponent androidComponent;

    private CompanyChainChooserParams params;

    private Builder() {
    }

    @Override
    public Builder component(CompanyChainChooserComponent companyChainChooserComponent) {
      // Null is rejected immediately with a NullPointerException; a repeated call overwrites the
      // earlier value.
      this.companyChainChooserComponent = Preconditions.checkNotNull(companyChainChooserComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder params(CompanyChainChooserParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CompanyChainChooserViewComponent build() {
      // Checks run in declared order, and the first argument never set throws an
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(companyChainChooserComponent, CompanyChainChooserComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, CompanyChainChooserParams.class);
      // A new CompanyChainChooserViewModule is created on every build, so module state is never
      // shared between screen components.
      return new CompanyChainChooserViewComponentImpl(new CompanyChainChooserViewModule(), companyChainChooserComponent, androidComponent, params);
    }
  }

  public static final class CompanyChainChooserViewComponentImpl implements CompanyChainChooserViewComponent {
    /**
     * Kept only for getLocationService; every other object derived from the parent is reached
     * through the adapter providers below.
     */
    private final CompanyChainChooserComponent companyChainChooserComponent;

    private final CompanyChainChooserViewComponentImpl companyChainChooserViewComponentImpl = this;

    private Provider<CompanyChainChooserClicksWrapper> provideClicksWrapper$company_chain_chooser_releaseProvider;

    private Provider<CompanyChainChooserParams> paramsProvider;

    private Provider<CompanyChainChooserAdapter> provideAdapter$company_chain_chooser_releaseProvider;

    private Provider<DomainCommandProvider> getDomainProvider;

    private Provider<CompanyChainChooserInteractor> provideInteractor$company_chain_chooser_releaseProvider;

    private Provider<RouterProxy<CompanyChainChooserRouter>> provideRouterProxy$company_chain_chooser_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<PublishSubject<City>> getCityChooserCityEventProvider;

    private Provider<CompanyChainChooserViewContract.Presenter> providePresenter$company_chain_chooser_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<CompanyChainChooserDependency> getDependencyProvider;

    private Provider<CompanyChainChooserRouter> provideRouter$company_chain_chooser_releaseProvider;

    private CompanyChainChooserViewComponentImpl(CompanyChainChooserViewModule companyChainChooserViewModuleParam, CompanyChainChooserComponent companyChainChooserComponentParam, AndroidComponent androidComponentParam, CompanyChainChooserParams paramsParam) {
      this.companyChainChooserComponent = companyChainChooserComponentParam;
      // initialize must run here, before any getter, because every provider field stays null until
      // it is assigned.
      initialize(companyChainChooserViewModuleParam, companyChainChooserComponentParam, androidComponentParam, paramsParam);
    }

    private void initialize(final CompanyChainChooserViewModule companyChainChooserViewModuleParam,
        final CompanyChainChooserComponent companyChainChooserComponentParam,
        final AndroidComponent androidComponentParam, final CompanyChainChooserParams paramsParam) {
      // Each provider is assigned before any provider that takes it as an argument: the clicks
      // wrapper and params come before the adapter, and the domain provider before the interactor.
      // Reordering these lines would pass null providers into the factories.
      this.provideClicksWrapper$company_chain_chooser_releaseProvider = DoubleCheck.provider(CompanyChainChooserViewModule_ProvideClicksWrapper$company_chain_chooser_releaseFactory.create(companyChainChooserViewModuleParam));
      // InstanceFactory returns this same params object on every get, so all consumers share one
      // instance.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.provideAdapter$company_chain_chooser_releaseProvider = DoubleCheck.provider(CompanyChainChooserViewModule_ProvideAdapter$company_chain_chooser_releaseFactory.create(companyChainChooserViewModuleParam, provideClicksWrapper$company_chain_chooser_releaseProvider, paramsProvider));
      this.getDomainProvider = new GetDomainProviderProvider(companyChainChooserComponentParam);
      this.provideInteractor$company_chain_chooser_releaseProvider = DoubleCheck.provider(CompanyChainChooserViewModule_ProvideInteractor$company_chain_chooser_releaseFactory.create(companyChainChooserViewModuleParam, getDomainProvider));
      // The router proxy takes nothing but the module, so it can be built independently of the
      // parent component.
      this.provideRouterProxy$company_chain_chooser_releaseProvider = DoubleCheck.provider(CompanyChainChooserViewModule_ProvideRouterProxy$company_chain_chooser_releaseFactory.create(companyChainChooserViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(companyChainChooserComponentParam);
      this.getCityChooserCityEventProvider = new GetCityChooserCityEventProvider(companyChainChooserComponentParam);
      // The presenter receives seven providers. Because the clicks wrapper, interactor and router
      // proxy are cached, it gets the same instances as any other consumer of those providers in
      // this component, while the resource provider, domain provider and city subject are fetched
      // fresh from the parent.
      this.providePresenter$company_chain_chooser_releaseProvider = DoubleCheck.provider(CompanyChainChooserViewModule_ProvidePresenter$company_chain_chooser_releaseFactory.create(companyChainChooserViewModuleParam, provideClicksWrapper$company_chain_chooser_releaseProvider, provideInteractor$company_chain_chooser_releaseProvider, provideRouterProxy$company_chain_chooser_releaseProvider, getResourceProvider, paramsProvider, getDomainProvider, getCityChooserCityEventProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(companyChainChooserComponentParam);
      // The router is cached separately from the router proxy. This component gives the proxy to
      // the presenter and the router to getRouter callers, but it does not link the two itself.
      this.provideRouter$company_chain_chooser_releaseProvider = DoubleCheck.provider(CompanyChainChooserViewModule_ProvideRouter$company_chain_chooser_releaseFactory.create(companyChainChooserViewModuleParam, androidComponentProvider, getDependencyProvider, paramsProvider));
    }

    @Override
    public CompanyChainChooserViewContract.Presenter getPresenter() {
      // The first call builds the presenter along with its cached inputs; later calls return that
      // same presenter.
      return providePresenter$company_chain_chooser_releaseProvider.get();
    }

    @Override
    public LocationService getLocationService() {
      // Not cached: each call goes to the parent component, and a null answer throws a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(companyChainChooserComponent.getLocationService());
    }

    @Override
    public CompanyChainChooserRouter getRouter() {
      // The first call asks the module for a router; later calls return the cached one.
      return provideRouter$company_chain_chooser_releaseProvider.get();
    }

    @Override
    public void inject(CompanyChainChooserFragment fragment) {
      injectCompanyChainChooserFragment(fragment);
    }

    /**
     * Only the adapter is injected, and it is the same cached adapter on every injection, so two
     * fragments injected by one component share it.
     */
    private CompanyChainChooserFragment injectCompanyChainChooserFragment(
        CompanyChainChooserFragment instance) {
      CompanyChainChooserFragment_MembersInjector.injectSetAdapter$company_chain_chooser_release(instance, provideAdapter$company_chain_chooser_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's getter to a Provider without caching, so each get reads the parent
     * again; a null result throws rather than reaching the interactor or presenter.
     */
    public static final class GetDomainProviderProvider implements Provider<DomainCommandProvider> {
      private final CompanyChainChooserComponent companyChainChooserComponent;

      public GetDomainProviderProvider(CompanyChainChooserComponent companyChainChooserComponent) {
        this.companyChainChooserComponent = companyChainChooserComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(companyChainChooserComponent.getDomainProvider());
      }
    }

    /**
     * Same pattern as the domain adapter: each get reads the parent's resource provider anew and
     * rejects null.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CompanyChainChooserComponent companyChainChooserComponent;

      public GetResourceProviderProvider(CompanyChainChooserComponent companyChainChooserComponent) {
        this.companyChainChooserComponent = companyChainChooserComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(companyChainChooserComponent.getResourceProvider());
      }
    }

    /**
     * Each get returns whatever subject the parent holds at that moment; null throws a
     * NullPointerException.
     */
    public static final class GetCityChooserCityEventProvider implements Provider<PublishSubject<City>> {
      private final CompanyChainChooserComponent companyChainChooserComponent;

      public GetCityChooserCityEventProvider(CompanyChainChooserComponent companyChainChooserComponent) {
        this.companyChainChooserComponent = companyChainChooserComponent;
      }

      @Override
      public PublishSubject<City> get() {
        return Preconditions.checkNotNullFromComponent(companyChainChooserComponent.getCityChooserCityEvent());
      }
    }

    /**
     * Feeds the router factory; each get re-reads the parent's dependency and rejects null.
     */
    public static final class GetDependencyProvider implements Provider<CompanyChainChooserDependency> {
      private final CompanyChainChooserComponent companyChainChooserComponent;

      public GetDependencyProvider(CompanyChainChooserComponent companyChainChooserComponent) {
        this.companyChainChooserComponent = companyChainChooserComponent;
      }

      @Override
      public CompanyChainChooserDependency get() {
        return Preconditions.checkNotNullFromComponent(companyChainChooserComponent.getDependency());
      }
    }
  }
}
