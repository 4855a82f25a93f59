/*
 * Dagger factory for the actions screen presenter: get fetches eight dependencies from providers
 * and passes them, in parameter order, to the module's providePresenter, and
 * checkNotNullFromProvides turns a null result into an exception. Several inputs match types
 * produced by the other factories in this package: the clicks wrapper, the interactor and the
 * router proxy. Params and the host view model match the values the actions component builder
 * binds. Nothing is resolved until get, and every get fetches each dependency again.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter;
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsViewContract;
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapterClicksWrapper;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.clients.presto_table.di.view.PrestoTableActionsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableActionsViewModule_ProvidePresenterFactory implements Factory<PrestoTableActionsViewContract.Presenter> {
  private final PrestoTableActionsViewModule module;

  // The same params type that the interactor factory receives.
  private final Provider<PrestoTableActionsParams> paramsProvider;

  // The same wrapper type that the adapter factory receives.
  private final Provider<PrestoTableAdapterClicksWrapper> clicksWrapperProvider;

  // An interactor of the type the interactor factory builds, so creating a presenter also creates
  // an interactor unless that binding is cached.
  private final Provider<PrestoTableActionsInteractor> interactorProvider;

  // A RouterProxy around PrestoTableActionsRouter rather than the router itself, of the type the
  // router-proxy factory produces.
  private final Provider<RouterProxy<PrestoTableActionsRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppNetworkService> appNetworkServiceProvider;

  // Matches the OrderFlowHostViewModel that the component builder binds with BindsInstance.
  private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

  private final Provider<PaymentSettingsProvider> paymentSettingsProviderProvider;

  public PrestoTableActionsViewModule_ProvidePresenterFactory(PrestoTableActionsViewModule module, Provider<PrestoTableActionsParams> paramsProvider, Provider<PrestoTableAdapterClicksWrapper> clicksWrapperProvider, Provider<PrestoTableActionsInteractor> interactorProvider, Provider<RouterProxy<PrestoTableActionsRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppNetworkService> appNetworkServiceProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appNetworkServiceProvider = appNetworkServiceProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.paymentSettingsProviderProvider = paymentSettingsProviderProvider;
  }

  @Override
  public PrestoTableActionsViewContract.Presenter get() {
    // Dependencies are fetched left to right, and a provider that throws stops the later ones from
    // being fetched, so no presenter is built.
    return providePresenter(module, paramsProvider.get(), clicksWrapperProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), appNetworkServiceProvider.get(), hostViewModelProvider.get(), paymentSettingsProviderProvider.get());
  }

  public static PrestoTableActionsViewModule_ProvidePresenterFactory create(PrestoTableActionsViewModule module, Provider<PrestoTableActionsParams> paramsProvider, Provider<PrestoTableAdapterClicksWrapper> clicksWrapperProvider, Provider<PrestoTableActionsInteractor> interactorProvider, Provider<RouterProxy<PrestoTableActionsRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppNetworkService> appNetworkServiceProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider) {
    // create only stores the module and the eight providers.
    return new PrestoTableActionsViewModule_ProvidePresenterFactory(module, paramsProvider, clicksWrapperProvider, interactorProvider, routerProxyProvider, resourceProviderProvider, appNetworkServiceProvider, hostViewModelProvider, paymentSettingsProviderProvider);
  }

  public static PrestoTableActionsViewContract.Presenter providePresenter(PrestoTableActionsViewModule instance, PrestoTableActionsParams params, PrestoTableAdapterClicksWrapper clicksWrapper, PrestoTableActionsInteractor interactor, RouterProxy<PrestoTableActionsRouter> routerProxy, ResourceProvider resourceProvider, AppNetworkService appNetworkService, OrderFlowHostViewModel hostViewModel, PaymentSettingsProvider paymentSettingsProvider) {
    // Static form for a caller holding all eight values; the argument order must match the module
    // method.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(params, clicksWrapper, interactor, routerProxy, resourceProvider, appNetworkService, hostViewModel, paymentSettingsProvider));
  }
}
