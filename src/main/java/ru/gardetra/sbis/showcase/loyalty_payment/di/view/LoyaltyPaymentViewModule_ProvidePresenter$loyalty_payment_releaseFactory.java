/*
 * Builds the screen presenter from six inputs: screen params, interactor, resource provider, view
 * model, a router proxy for LoyaltyPaymentRouter and the adapter clicks wrapper. get resolves each
 * input from its own provider on every call and hands them with the module to the static helper.
 * The helper calls providePresenter$brand and turns a null result into NullPointerException. No
 * instance is kept here, so each get creates a presenter through the module again.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentViewContract;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.LoyaltyPaymentViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.loyalty_payment.di.view.LoyaltyPaymentViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPaymentViewModule_ProvidePresenter$loyalty_payment_releaseFactory implements Factory<LoyaltyPaymentViewContract.Presenter> {
  private final LoyaltyPaymentViewModule module;

  // Supplies the screen arguments, read fresh on each get like the other providers.
  private final Provider<LoyaltyPaymentParams> paramsProvider;

  private final Provider<LoyaltyPaymentInteractor> interactorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LoyaltyPaymentViewModel> viewModelProvider;

  // Typed as RouterProxy of LoyaltyPaymentRouter rather than the router itself, so the presenter
  // is given the proxy, not a router instance.
  private final Provider<RouterProxy<LoyaltyPaymentRouter>> routerProxyProvider;

  private final Provider<LoyaltyPaymentAdapterClicksWrapper> clicksWrapperProvider;

  public LoyaltyPaymentViewModule_ProvidePresenter$loyalty_payment_releaseFactory(LoyaltyPaymentViewModule module, Provider<LoyaltyPaymentParams> paramsProvider, Provider<LoyaltyPaymentInteractor> interactorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<LoyaltyPaymentViewModel> viewModelProvider, Provider<RouterProxy<LoyaltyPaymentRouter>> routerProxyProvider, Provider<LoyaltyPaymentAdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public LoyaltyPaymentViewContract.Presenter get() {
    // Java evaluates the arguments left to right, so providers are asked in the order params,
    // interactor, resource provider, view model, router proxy, clicks wrapper. If one throws,
    // those after it are not asked.
    return providePresenter$loyalty_payment_release(module, paramsProvider.get(), interactorProvider.get(), resourceProviderProvider.get(), viewModelProvider.get(), routerProxyProvider.get(), clicksWrapperProvider.get());
  }

  // Only stores the seven arguments; no provider is called until get.
  public static LoyaltyPaymentViewModule_ProvidePresenter$loyalty_payment_releaseFactory create(LoyaltyPaymentViewModule module, Provider<LoyaltyPaymentParams> paramsProvider, Provider<LoyaltyPaymentInteractor> interactorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<LoyaltyPaymentViewModel> viewModelProvider, Provider<RouterProxy<LoyaltyPaymentRouter>> routerProxyProvider, Provider<LoyaltyPaymentAdapterClicksWrapper> clicksWrapperProvider) {
    return new LoyaltyPaymentViewModule_ProvidePresenter$loyalty_payment_releaseFactory(module, paramsProvider, interactorProvider, resourceProviderProvider, viewModelProvider, routerProxyProvider, clicksWrapperProvider);
  }

  public static LoyaltyPaymentViewContract.Presenter providePresenter$loyalty_payment_release(LoyaltyPaymentViewModule instance, LoyaltyPaymentParams params, LoyaltyPaymentInteractor interactor, ResourceProvider resourceProvider, LoyaltyPaymentViewModel viewModel, RouterProxy<LoyaltyPaymentRouter> routerProxy, LoyaltyPaymentAdapterClicksWrapper clicksWrapper) {
    // Being static, this helper can be called with ready objects, bypassing the providers, and it
    // still applies the null check on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, resourceProvider, viewModel, routerProxy, clicksWrapper));
  }
}
