/*
 * Assembles the objects for the presto table actions screen. A builder collects four required
 * inputs, the component implementation wires them into providers once at construction, and
 * accessor methods hand out the adapter, params, presenter and router. The clicks wrapper,
 * interactor, router proxy, presenter and adapter are each memoized, so one component yields one
 * of each. Services come from the parent PrestoTableComponent through small adapter classes that
 * reject null. The router is not memoized; each getRouter call builds it from the parent's
 * dependency and payment settings plus the Android component.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsViewContract;
import ru.evlaria.clients.presto_table.di.DomainCommandProvider;
import ru.evlaria.clients.presto_table.di.PrestoTableComponent;
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapter;
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapterClicksWrapper;
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableActionsFragment;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * Holds only the static builder entry point and nested types; the private constructor blocks
 * instantiation.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerPrestoTableActionsViewComponent {
  private DaggerPrestoTableActionsViewComponent() {
  }

  // Returns a new builder on every call, so separate builds never share inputs.
  public static PrestoTableActionsViewComponent.Builder builder() {
    return new Builder();
  }

  // Memoized providers live per instance, so two components built separately get separate
  // presenters, adapters and interactors.
  public static final class PrestoTableActionsViewComponentImpl implements PrestoTableActionsViewComponent {
    private final PrestoTableActionsViewComponentImpl prestoTableActionsViewComponentImpl = this;

    private final PrestoTableActionsViewModule prestoTableActionsViewModule;

    private final PrestoTableComponent prestoTableComponent;

    private final AndroidComponent androidComponent;

    /**
     * Wraps the params object given to the builder; get returns that same object every time.
     */
    private Provider<PrestoTableActionsParams> paramsProvider;

    private Provider<PrestoTableAdapterClicksWrapper> provideAdapterClicksWrapperProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DomainCommandProvider> getDomainCommandProviderProvider;

    private Provider<PrestoTableDependency> getDependencyProvider;

    private Provider<PrestoTableActionsInteractor> provideInteractorProvider;

    private Provider<RouterProxy<PrestoTableActionsRouter>> provideRouterProxyProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AppNetworkService> getAppNetworkServiceProvider;

    private Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private Provider<PaymentSettingsProvider> getPaymentSettingsProvider;

    private Provider<PrestoTableActionsViewContract.Presenter> providePresenterProvider;

    private Provider<PrestoTableAdapter> provideAdapterProvider;

    /**
     * Keeps the module and both parent components as fields because getRouter reads them directly;
     * the host view model and params are reachable only through their providers.
     */
    private PrestoTableActionsViewComponentImpl(PrestoTableActionsViewModule prestoTableActionsViewModuleParam,
        PrestoTableComponent prestoTableComponentParam,
        AndroidComponent androidComponentParam,
        OrderFlowHostViewModel hostViewModelParam, PrestoTableActionsParams paramsParam) {
      this.prestoTableActionsViewModule = prestoTableActionsViewModuleParam;
      this.prestoTableComponent = prestoTableComponentParam;
      this.androidComponent = androidComponentParam;
      initialize(prestoTableActionsViewModuleParam, prestoTableComponentParam, androidComponentParam, hostViewModelParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrestoTableActionsViewModule prestoTableActionsViewModuleParam,
        final PrestoTableComponent prestoTableComponentParam,
        final AndroidComponent androidComponentParam, final OrderFlowHostViewModel hostViewModelParam,
        final PrestoTableActionsParams paramsParam) {
      // Order matters: each factory captures the provider fields as they stand when it is created,
      // so every provider must be assigned before any factory that takes it, or that factory would
      // hold null.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // DoubleCheck memoizes: the first get builds the value and later calls return it. The
      // presenter and the adapter both receive this provider, so they share one clicks wrapper.
      this.provideAdapterClicksWrapperProvider = DoubleCheck.provider(PrestoTableActionsViewModule_ProvideAdapterClicksWrapperFactory.create(prestoTableActionsViewModuleParam));
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(prestoTableComponentParam);
      this.getDomainCommandProviderProvider = new GetDomainCommandProviderProvider(prestoTableComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(prestoTableComponentParam);
      // Nothing is built here; the interactor is created on the first get, which normally comes
      // from building the presenter.
      this.provideInteractorProvider = DoubleCheck.provider(PrestoTableActionsViewModule_ProvideInteractorFactory.create(prestoTableActionsViewModuleParam, paramsProvider, getLoginInterfaceProvider, getDomainCommandProviderProvider, getDependencyProvider));
      this.provideRouterProxyProvider = DoubleCheck.provider(PrestoTableActionsViewModule_ProvideRouterProxyFactory.create(prestoTableActionsViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(prestoTableComponentParam);
      this.getAppNetworkServiceProvider = new GetAppNetworkServiceProvider(prestoTableComponentParam);
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      this.getPaymentSettingsProvider = new GetPaymentSettingsProviderProvider(prestoTableComponentParam);
      // Takes the module plus eight providers; the first getPresenter call cascades into building
      // the clicks wrapper, interactor and router proxy and into pulling resources, network
      // service and payment settings from the parent.
      this.providePresenterProvider = DoubleCheck.provider(PrestoTableActionsViewModule_ProvidePresenterFactory.create(prestoTableActionsViewModuleParam, paramsProvider, provideAdapterClicksWrapperProvider, provideInteractorProvider, provideRouterProxyProvider, getResourceProvider, getAppNetworkServiceProvider, hostViewModelProvider, getPaymentSettingsProvider));
      // Reuses the memoized clicks wrapper provider, so the adapter's wrapper is the presenter's
      // wrapper.
      this.provideAdapterProvider = DoubleCheck.provider(PrestoTableActionsViewModule_ProvideAdapterFactory.create(prestoTableActionsViewModuleParam, provideAdapterClicksWrapperProvider));
    }

    @Override
    public void inject(PrestoTableActionsFragment fragment) {
    }

    @Override
    public PrestoTableAdapter getAdapter() {
      // The first call builds the adapter (and the clicks wrapper if the presenter has not already
      // built it); later calls return the same adapter.
      return provideAdapterProvider.get();
    }

    @Override
    public PrestoTableActionsParams getParams() {
      return paramsProvider.get();
    }

    @Override
    public PrestoTableActionsViewContract.Presenter getPresenter() {
      // Returns the same presenter on every call of this component.
      return providePresenterProvider.get();
    }

    @Override
    public PrestoTableActionsRouter getRouter() {
      // Bypasses the router factory's providers and calls its static method with values fetched
      // now, so nothing is cached. Throws NullPointerException if the parent returns a null
      // dependency or payment settings, or if the module returns a null router.
      return PrestoTableActionsViewModule_ProvideRouterFactory.provideRouter(prestoTableActionsViewModule, Preconditions.checkNotNullFromComponent(prestoTableComponent.getDependency()), androidComponent, Preconditions.checkNotNullFromComponent(prestoTableComponent.getPaymentSettingsProvider()));
    }

    /**
     * Reads the login interface from the parent on each get with no caching; a null from the
     * parent becomes a NullPointerException.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final PrestoTableComponent prestoTableComponent;

      public GetLoginInterfaceProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getLoginInterface());
      }
    }

    /**
     * Same pattern as the login adapter: each get re-reads the domain command provider from the
     * parent and rejects null.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final PrestoTableComponent prestoTableComponent;

      public GetDomainCommandProviderProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getDomainCommandProvider());
      }
    }

    /**
     * Each get re-reads the dependency from the parent and rejects null; the interactor factory
     * takes this provider.
     */
    public static final class GetDependencyProvider implements Provider<PrestoTableDependency> {
      private final PrestoTableComponent prestoTableComponent;

      public GetDependencyProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public PrestoTableDependency get() {
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getDependency());
      }
    }

    /**
     * Each get re-reads the resource provider from the parent and rejects null.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final PrestoTableComponent prestoTableComponent;

      public GetResourceProviderProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getResourceProvider());
      }
    }

    /**
     * Each get re-reads the network service from the parent and rejects null.
     */
    public static final class GetAppNetworkServiceProvider implements Provider<AppNetworkService> {
      private final PrestoTableComponent prestoTableComponent;

      public GetAppNetworkServiceProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public AppNetworkService get() {
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getAppNetworkService());
      }
    }

    /**
     * Each get re-reads payment settings from the parent and rejects null.
     */
    public static final class GetPaymentSettingsProviderProvider implements Provider<PaymentSettingsProvider> {
      private final PrestoTableComponent prestoTableComponent;

      public GetPaymentSettingsProviderProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public PaymentSettingsProvider get() {
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getPaymentSettingsProvider());
      }
    }
  }

  // Every setter must be called before build; a setter called twice keeps the last value.
  public static final class Builder implements PrestoTableActionsViewComponent.Builder {
    private PrestoTableComponent prestoTableComponent;

    private AndroidComponent androidComponent;

    private OrderFlowHostViewModel hostViewModel;

    private PrestoTableActionsParams params;

    private Builder() {
    }

    @Override
    public Builder component(PrestoTableComponent component) {
      // Rejects null at once with NullPointerException, so build never sees a null that was passed
      // in explicitly.
      this.prestoTableComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder hostViewModel(OrderFlowHostViewModel hostViewModel) {
      this.hostViewModel = Preconditions.checkNotNull(hostViewModel);
      return this;
    }

    @Override
    public Builder params(PrestoTableActionsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public PrestoTableActionsViewComponent build() {
      // Fails with IllegalStateException naming the missing type if a setter was never called; for
      // example, skipping params passes the first three checks and fails on the fourth.
      Preconditions.checkBuilderRequirement(prestoTableComponent, PrestoTableComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(hostViewModel, OrderFlowHostViewModel.class);
      Preconditions.checkBuilderRequirement(params, PrestoTableActionsParams.class);
      // Creates a new module per build, so module state is never shared between components.
      return new PrestoTableActionsViewComponentImpl(new PrestoTableActionsViewModule(), prestoTableComponent, androidComponent, hostViewModel, params);
    }
  }
}
