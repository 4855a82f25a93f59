/*
 * Builds the per-screen Dagger component for the order flow fragment on top of an
 * OrderFlowComponent. The Builder takes the parent component, an AndroidComponent, the host view
 * model and the flow parameters, and build() creates the implementation with a new
 * OrderFlowViewModule. Inside, initialize() wires a graph of providers: small Get*Provider
 * adapters pull objects from the parent on demand, and InstanceFactory wraps the builder's own
 * inputs. Module factories wrapped in DoubleCheck create the config, adapter, clicks wrapper,
 * interactor, router proxy, presenter and router at most once per component. Nothing in that graph
 * is built until getPresenter, getRouter or inject first asks for it.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.model.OrderFlowParams;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowInteractor;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract;
import ru.gardetra.sbis.showcase.orderflow.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent;
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.SubtitleListAdapter;
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment;
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment_MembersInjector;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerOrderFlowViewComponent {
  private DaggerOrderFlowViewComponent() {
  }

  /**
   * Each call starts an independent Builder; components made from different builders share nothing
   * through it.
   */
  public static OrderFlowViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build(); each setter rejects null at once, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder implements OrderFlowViewComponent.Builder {
    private OrderFlowComponent orderFlowComponent;

    private AndroidComponent androidComponent;

    private OrderFlowHostViewModel hostViewModel;

    private OrderFlowParams params;

    private Builder() {
    }

    @Override
    public Builder component(OrderFlowComponent component) {
      this.orderFlowComponent = Preconditions.checkNotNull(component);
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
    public Builder params(OrderFlowParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public OrderFlowViewComponent build() {
      // These checks make all four inputs mandatory; the first missing one in this order raises
      // IllegalStateException naming its type, before any module or provider exists.
      Preconditions.checkBuilderRequirement(orderFlowComponent, OrderFlowComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(hostViewModel, OrderFlowHostViewModel.class);
      Preconditions.checkBuilderRequirement(params, OrderFlowParams.class);
      // A fresh OrderFlowViewModule is created for every build(), so two view components made from
      // the same parent never use the same module instance.
      return new OrderFlowViewComponentImpl(new OrderFlowViewModule(), orderFlowComponent, androidComponent, hostViewModel, params);
    }
  }

  /**
   * Only params and the parent component are kept as plain fields, for the getters that read them
   * directly; everything else is reached through the providers assigned in initialize().
   */
  public static final class OrderFlowViewComponentImpl implements OrderFlowViewComponent {
    private final OrderFlowParams params;

    private final OrderFlowComponent orderFlowComponent;

    private final OrderFlowViewComponentImpl orderFlowViewComponentImpl = this;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private Provider<OrderFlowParams> paramsProvider;

    private Provider<OrderFlowDependency> getDependencyProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<OrderFlowInteractor> provideInteractor$orderflow_releaseProvider;

    private Provider<RouterProxy<OrderFlowRouter>> provideRouterProxy$orderflow_releaseProvider;

    private Provider<AppNetworkService> getAppNetworkServiceProvider;

    private Provider<OrderFlowViewContract.Presenter> providePresenter$orderflow_releaseProvider;

    private Provider<AdditionalFieldsComponentConfig> provideAdditionalFieldsComponentConfig$orderflow_releaseProvider;

    private Provider<PaymentSettingsProvider> getPaymentSettingsProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModel$orderflow_releaseProvider;

    private Provider<SubtitleListAdapter> provideAdapter$orderflow_releaseProvider;

    private Provider<OrderFlowRouter> provideRouter$orderflow_releaseProvider;

    private OrderFlowViewComponentImpl(OrderFlowViewModule orderFlowViewModuleParam,
        OrderFlowComponent orderFlowComponentParam, AndroidComponent androidComponentParam,
        OrderFlowHostViewModel hostViewModelParam, OrderFlowParams paramsParam) {
      this.params = paramsParam;
      this.orderFlowComponent = orderFlowComponentParam;

      // Runs after the two fields are set; the factories and adapters it creates only store
      // references, so no module method runs during construction.
      initialize(orderFlowViewModuleParam, orderFlowComponentParam, androidComponentParam, hostViewModelParam, paramsParam);

    }

    private void initialize(final OrderFlowViewModule orderFlowViewModuleParam,
        final OrderFlowComponent orderFlowComponentParam, final AndroidComponent androidComponentParam,
        final OrderFlowHostViewModel hostViewModelParam, final OrderFlowParams paramsParam) {
      // Assignment order matters: a provider must be set before it is passed to a factory. For
      // example, getResourceProvider here feeds the config factory on the next line; with the two
      // lines swapped, that factory would capture null and fail on its first get().
      this.getResourceProvider = new GetResourceProviderProvider(orderFlowComponentParam);
      this.provideAdditionalFieldsComponentConfig$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvideAdditionalFieldsComponentConfig$orderflow_releaseFactory.create(orderFlowViewModuleParam, getResourceProvider));
      // DoubleCheck keeps the single clicks wrapper this creates, so the adapter below and the
      // presenter further down receive the same AdapterClicksWrapper instance.
      this.provideAdapterClicksModel$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvideAdapterClicksModel$orderflow_releaseFactory.create(orderFlowViewModuleParam));
      this.getPaymentSettingsProvider = new GetPaymentSettingsProviderProvider(orderFlowComponentParam);
      this.provideAdapter$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvideAdapter$orderflow_releaseFactory.create(orderFlowViewModuleParam, provideAdapterClicksModel$orderflow_releaseProvider, getPaymentSettingsProvider));
      // InstanceFactory returns the object given to the builder, so every consumer of params or
      // the host view model sees that exact instance.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      // These adapters call the parent component on each get(); because the interactor factory
      // that uses them is wrapped in DoubleCheck, the parent is asked for them when the interactor
      // is first built.
      this.getDependencyProvider = new GetDependencyProvider(orderFlowComponentParam);
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(orderFlowComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(orderFlowComponentParam);
      this.provideInteractor$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvideInteractor$orderflow_releaseFactory.create(orderFlowViewModuleParam, getDependencyProvider, getDomainCommandProvider, getLoginInterfaceProvider, paramsProvider));
      this.provideRouterProxy$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvideRouterProxy$orderflow_releaseFactory.create(orderFlowViewModuleParam));
      this.getAppNetworkServiceProvider = new GetAppNetworkServiceProvider(orderFlowComponentParam);
      // The presenter depends on nine providers besides the module, including the memoized
      // interactor and router proxy. The first getPresenter() therefore builds whichever of those
      // are not built yet, and later calls return the same presenter.
      this.providePresenter$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvidePresenter$orderflow_releaseFactory.create(orderFlowViewModuleParam, paramsProvider, hostViewModelProvider, provideAdapterClicksModel$orderflow_releaseProvider, provideInteractor$orderflow_releaseProvider, provideRouterProxy$orderflow_releaseProvider, getResourceProvider, getPaymentSettingsProvider, getAppNetworkServiceProvider, getDomainCommandProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // The router is the only binding here that uses androidComponentProvider, and it does not
      // take the router proxy that the presenter receives.
      this.provideRouter$orderflow_releaseProvider = DoubleCheck.provider(OrderFlowViewModule_ProvideRouter$orderflow_releaseFactory.create(orderFlowViewModuleParam, androidComponentProvider, getDependencyProvider, paramsProvider, getPaymentSettingsProvider));
    }

    @Override
    public OrderFlowParams getParams() {
      // Returns the stored field instead of going through paramsProvider; both give the same
      // object, because InstanceFactory wraps this very instance.
      return params;
    }

    @Override
    public OrderFlowViewContract.Presenter getPresenter() {
      return providePresenter$orderflow_releaseProvider.get();
    }

    @Override
    public OrderFlowRouter getRouter() {
      // The first call builds the router through the module; later calls return that same
      // instance.
      return provideRouter$orderflow_releaseProvider.get();
    }

    @Override
    public AdditionalFieldsComponentFactory getAdditionalFieldsComponentFactory() {
      // Reads through to the parent on every call without memoizing, and a null from the parent
      // fails with NullPointerException.
      return Preconditions.checkNotNullFromComponent(orderFlowComponent.getAdditionalFieldsComponentFactory());
    }

    @Override
    public void inject(OrderFlowFragment fragment) {
      // Injecting the same fragment twice, or two fragments from one component, hands over the
      // same config and adapter objects, since both come from DoubleCheck providers.
      injectOrderFlowFragment(fragment);
    }

    private OrderFlowFragment injectOrderFlowFragment(OrderFlowFragment instance) {
      // Only these two members are set on the fragment; the presenter and router are not injected
      // here but are exposed by this component's getters.
      OrderFlowFragment_MembersInjector.injectAdditionalFieldsConfig(instance, provideAdditionalFieldsComponentConfig$orderflow_releaseProvider.get());
      OrderFlowFragment_MembersInjector.injectSubtitleAdapter(instance, provideAdapter$orderflow_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts one parent getter to a Provider: each get() asks the parent anew and throws
     * NullPointerException if the parent answers null. The five classes that follow work the same
     * way for their own getter.
     */
    public static final class GetDependencyProvider implements Provider<OrderFlowDependency> {
      private final OrderFlowComponent orderFlowComponent;

      public GetDependencyProvider(OrderFlowComponent orderFlowComponentParam) {
        this.orderFlowComponent = orderFlowComponentParam;
      }

      @Override
      public OrderFlowDependency get() {
        return Preconditions.checkNotNullFromComponent(orderFlowComponent.getDependency());
      }
    }

    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final OrderFlowComponent orderFlowComponent;

      public GetDomainCommandProviderProvider(OrderFlowComponent orderFlowComponentParam) {
        this.orderFlowComponent = orderFlowComponentParam;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(orderFlowComponent.getDomainCommandProvider());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final OrderFlowComponent orderFlowComponent;

      public GetLoginInterfaceProvider(OrderFlowComponent orderFlowComponentParam) {
        this.orderFlowComponent = orderFlowComponentParam;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(orderFlowComponent.getLoginInterface());
      }
    }

    public static final class GetAppNetworkServiceProvider implements Provider<AppNetworkService> {
      private final OrderFlowComponent orderFlowComponent;

      public GetAppNetworkServiceProvider(OrderFlowComponent orderFlowComponentParam) {
        this.orderFlowComponent = orderFlowComponentParam;
      }

      @Override
      public AppNetworkService get() {
        return Preconditions.checkNotNullFromComponent(orderFlowComponent.getAppNetworkService());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final OrderFlowComponent orderFlowComponent;

      public GetResourceProviderProvider(OrderFlowComponent orderFlowComponentParam) {
        this.orderFlowComponent = orderFlowComponentParam;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(orderFlowComponent.getResourceProvider());
      }
    }

    public static final class GetPaymentSettingsProviderProvider implements Provider<PaymentSettingsProvider> {
      private final OrderFlowComponent orderFlowComponent;

      public GetPaymentSettingsProviderProvider(OrderFlowComponent orderFlowComponentParam) {
        this.orderFlowComponent = orderFlowComponentParam;
      }

      @Override
      public PaymentSettingsProvider get() {
        return Preconditions.checkNotNullFromComponent(orderFlowComponent.getPaymentSettingsProvider());
      }
    }
  }
}
