/*
 * Dagger factory for the order checkout presenter, the widest binding of the screen module. It
 * holds the module plus nine providers: flow params, host view model, click wrapper, interactor,
 * router proxy, resource provider, payment settings provider, network service and domain command
 * provider. get() resolves all nine in constructor order and hands them to providePresenter$brand,
 * which builds the presenter. checkNotNullFromProvides turns a null into a NullPointerException.
 * The factory holds no presenter itself; ScopeMetadata records OrderFlowViewScope, so the
 * component keeps one presenter per screen component.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowInteractor;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract;
import ru.gardetra.sbis.showcase.orderflow.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.AdapterClicksWrapper;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.model.OrderFlowParams;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;

@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowViewModule_ProvidePresenter$orderflow_releaseFactory implements Factory<OrderFlowViewContract.Presenter> {
  private final OrderFlowViewModule module;

  // Bound through the builder's params(), the same instance the interactor and router factories
  // receive.
  private final Provider<OrderFlowParams> paramsProvider;

  // Bound instance from the builder's hostViewModel(), so the presenter shares the state holder
  // that was created outside this component instead of getting a new one.
  private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

  // Same scoped wrapper the header adapter receives, so clicks pushed from the adapter's rows
  // reach subscriptions made by the presenter.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  // The interactor comes from its own factory, with params and login taken from the same screen
  // graph.
  private final Provider<OrderFlowInteractor> interactorProvider;

  // The router proxy binding is scoped per screen component like the presenter, and the presenter
  // destroys it in its onDestroy.
  private final Provider<RouterProxy<OrderFlowRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PaymentSettingsProvider> paymentSettingsProviderProvider;

  private final Provider<AppNetworkService> appNetworkServiceProvider;

  private final Provider<DomainCommandProvider> providerProvider;

  public OrderFlowViewModule_ProvidePresenter$orderflow_releaseFactory(OrderFlowViewModule module, Provider<OrderFlowParams> paramsProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<OrderFlowInteractor> interactorProvider, Provider<RouterProxy<OrderFlowRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider, Provider<AppNetworkService> appNetworkServiceProvider, Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.paymentSettingsProviderProvider = paymentSettingsProviderProvider;
    this.appNetworkServiceProvider = appNetworkServiceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrderFlowViewContract.Presenter get() {
    // Providers are read left to right, so if one of them throws, the module call never happens
    // and no presenter is built.
    return providePresenter$brand(module, paramsProvider.get(), hostViewModelProvider.get(), clicksWrapperProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), paymentSettingsProviderProvider.get(), appNetworkServiceProvider.get(), providerProvider.get());
  }

  // The constructor, create() and providePresenter$brand take their arguments in the same order; a
  // change to one of them has to be made in all three.
  public static OrderFlowViewModule_ProvidePresenter$orderflow_releaseFactory create(OrderFlowViewModule module, Provider<OrderFlowParams> paramsProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<OrderFlowInteractor> interactorProvider, Provider<RouterProxy<OrderFlowRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider, Provider<AppNetworkService> appNetworkServiceProvider, Provider<DomainCommandProvider> providerProvider) {
    return new OrderFlowViewModule_ProvidePresenter$orderflow_releaseFactory(module, paramsProvider, hostViewModelProvider, clicksWrapperProvider, interactorProvider, routerProxyProvider, resourceProviderProvider, paymentSettingsProviderProvider, appNetworkServiceProvider, providerProvider);
  }

  // Static path with arguments already resolved; the module method receives them exactly in this
  // order.
  public static OrderFlowViewContract.Presenter providePresenter$brand(OrderFlowViewModule instance, OrderFlowParams params, OrderFlowHostViewModel hostViewModel, AdapterClicksWrapper clicksWrapper, OrderFlowInteractor interactor, RouterProxy<OrderFlowRouter> routerProxy, ResourceProvider resourceProvider, PaymentSettingsProvider paymentSettingsProvider, AppNetworkService appNetworkService, DomainCommandProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, hostViewModel, clicksWrapper, interactor, routerProxy, resourceProvider, paymentSettingsProvider, appNetworkService, provider));
  }
}
