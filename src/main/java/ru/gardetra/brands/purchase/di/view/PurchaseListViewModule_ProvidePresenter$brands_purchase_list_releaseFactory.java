/*
 * Assembles the purchase-list Presenter from PurchaseListViewModule and six dependencies: the
 * screen params, the interactor, a router proxy, a DomainCommandProvider, a ResourceProvider and
 * the AdapterClicksWrapper. Each dependency is held as a Provider and resolved only inside get(),
 * in the order of the module method's parameters. The static provide method then calls the module
 * and throws NullPointerException through checkNotNullFromProvides if the module returns null. No
 * presenter is cached, so each get() resolves all six Providers and calls the module again.
 */
package ru.gardetra.brands.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.brands.purchase.di.view.PurchaseListViewScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseListViewModule_ProvidePresenter$brands_purchase_list_releaseFactory implements Factory<ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract.Presenter> {
  private final PurchaseListViewModule module;

  // Resolved at get() time like the others, so the presenter receives whatever PurchaseListParams
  // the binding yields at that moment.
  private final Provider<ru.gardetra.brands.declaration.purchase_list.PurchaseListParams> paramsProvider;

  private final Provider<ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor> interactorProvider;

  private final Provider<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter>> routerProxyProvider;

  private final Provider<ru.gardetra.brands.purchase.di.DomainCommandProvider> providerProvider;

  private final Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

  // Taps reach the presenter through this wrapper only if the adapter was built with the same
  // instance. This factory just passes along what the Provider returns and does not ensure that.
  private final Provider<ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper> clicksWrapperProvider;

  public PurchaseListViewModule_ProvidePresenter$brands_purchase_list_releaseFactory(PurchaseListViewModule module, Provider<ru.gardetra.brands.declaration.purchase_list.PurchaseListParams> paramsProvider, Provider<ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor> interactorProvider, Provider<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter>> routerProxyProvider, Provider<ru.gardetra.brands.purchase.di.DomainCommandProvider> providerProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.providerProvider = providerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract.Presenter get() {
    // The Providers are called left to right before the module method runs, so an exception from
    // any dependency surfaces from this get() and no presenter is built.
    return providePresenter$brands_purchase_list_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get(), providerProvider.get(), resourceProviderProvider.get(), clicksWrapperProvider.get());
  }

  // Stores the seven arguments without calling any Provider, so creating the factory never
  // triggers building a dependency.
  public static PurchaseListViewModule_ProvidePresenter$brands_purchase_list_releaseFactory create(PurchaseListViewModule module, Provider<ru.gardetra.brands.declaration.purchase_list.PurchaseListParams> paramsProvider, Provider<ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor> interactorProvider, Provider<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter>> routerProxyProvider, Provider<ru.gardetra.brands.purchase.di.DomainCommandProvider> providerProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper> clicksWrapperProvider) {
    return new PurchaseListViewModule_ProvidePresenter$brands_purchase_list_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider, providerProvider, resourceProviderProvider, clicksWrapperProvider);
  }

  // Takes resolved values rather than Providers, so it can be called directly with dependencies
  // built by hand. The argument order matches the module method.
  public static ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract.Presenter providePresenter$brands_purchase_list_release(PurchaseListViewModule instance, ru.gardetra.brands.declaration.purchase_list.PurchaseListParams params, ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor interactor, ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter> routerProxy, ru.gardetra.brands.purchase.di.DomainCommandProvider provider, ru.gardetra.sbis.common.util.ResourceProvider resourceProvider, ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper clicksWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, routerProxy, provider, resourceProvider, clicksWrapper));
  }
}
