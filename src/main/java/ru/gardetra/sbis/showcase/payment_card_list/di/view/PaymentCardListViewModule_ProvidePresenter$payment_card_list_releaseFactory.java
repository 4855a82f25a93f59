/*
 * Assembles the presenter of the payment card list screen from four inputs: the screen's view
 * model, the interactor, a router proxy wrapping PaymentCardListRouter and a resource provider.
 * Each input arrives as a provider and is resolved only when get runs. The values then go to the
 * static helper and on to PaymentCardListViewModule's providePresenter$brand. The scope metadata
 * ties the binding to PaymentCardViewScope, the same scope the adapter, interactor and router
 * proxy factories carry.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListInteractor;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListViewContract;
import ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel.PaymentCardListViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.payment_card_list.di.view.PaymentCardViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardListViewModule_ProvidePresenter$payment_card_list_releaseFactory implements Factory<PaymentCardListViewContract.Presenter> {
  private final PaymentCardListViewModule module;

  private final Provider<PaymentCardListViewModel> viewModelProvider;

  private final Provider<PaymentCardListInteractor> interactorProvider;

  private final Provider<RouterProxy<PaymentCardListRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public PaymentCardListViewModule_ProvidePresenter$payment_card_list_releaseFactory(PaymentCardListViewModule module, Provider<PaymentCardListViewModel> viewModelProvider, Provider<PaymentCardListInteractor> interactorProvider, Provider<RouterProxy<PaymentCardListRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PaymentCardListViewContract.Presenter get() {
    // Providers are read left to right: view model, interactor, router proxy, resource provider.
    // If one of them throws, the later ones are never asked. Nothing is cached between calls.
    return providePresenter$payment_card_list_release(module, viewModelProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get());
  }

  public static PaymentCardListViewModule_ProvidePresenter$payment_card_list_releaseFactory create(PaymentCardListViewModule module, Provider<PaymentCardListViewModel> viewModelProvider, Provider<PaymentCardListInteractor> interactorProvider, Provider<RouterProxy<PaymentCardListRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new PaymentCardListViewModule_ProvidePresenter$payment_card_list_releaseFactory(module, viewModelProvider, interactorProvider, routerProxyProvider, resourceProviderProvider);
  }

  public static PaymentCardListViewContract.Presenter providePresenter$payment_card_list_release(PaymentCardListViewModule instance, PaymentCardListViewModel viewModel, PaymentCardListInteractor interactor, RouterProxy<PaymentCardListRouter> routerProxy, ResourceProvider resourceProvider) {
    // Taking its dependencies explicitly lets this helper be used without the factory. A null
    // presenter from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(viewModel, interactor, routerProxy, resourceProvider));
  }
}
