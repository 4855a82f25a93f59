/*
 * Produces the purchase screen presenter by resolving nine providers at get time and passing their
 * values to the module's presenter method. The scope metadata marks the binding as view-scoped,
 * but this class itself caches nothing. One presenter per component comes from the DoubleCheck
 * wrapper the component puts around it. The create method and the constructor are equivalent, and
 * the static provide method serves callers that already hold the values.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseInteractor;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseViewContract;
import ru.gardetra.sbis.showcase.purchase.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.PurchasePeriodHostViewModel;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvidePresenter$purchase_releaseFactory implements Factory<PurchaseViewContract.Presenter> {
  // This is the module instance whose presenter method is invoked; the component passes in the one
  // it created in build.
  private final PurchaseViewModule module;

  private final Provider<PurchasePeriodHostViewModel> hostPeriodViewModelProvider;

  private final Provider<PurchaseInteractor> interactorProvider;

  private final Provider<RouterProxy<PurchaseRouter>> routerProxyProvider;

  // Supplies the DomainCommandProvider that reaches the module method as its provider argument.
  // The component hands the same provider to the interactor factory as well.
  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  // Only stores the providers without calling any of them, so wiring order in the component never
  // triggers object creation.
  public PurchaseViewModule_ProvidePresenter$purchase_releaseFactory(PurchaseViewModule module,
      Provider<PurchasePeriodHostViewModel> hostPeriodViewModelProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<RouterProxy<PurchaseRouter>> routerProxyProvider,
      Provider<DomainCommandProvider> providerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.hostPeriodViewModelProvider = hostPeriodViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.providerProvider = providerProvider;
    this.resourceProvider = resourceProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public PurchaseViewContract.Presenter get() {
    // Each call resolves all nine providers in argument order and then asks the module for a new
    // presenter; repeated calls without a caching wrapper yield repeated presenters. If any
    // provider throws, the module is never called.
    return providePresenter$purchase_release(module, hostPeriodViewModelProvider.get(), interactorProvider.get(), routerProxyProvider.get(), providerProvider.get(), resourceProvider.get(), scrollHelperProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), clicksWrapperProvider.get());
  }

  // Same as the constructor; the component uses this form when wiring.
  public static PurchaseViewModule_ProvidePresenter$purchase_releaseFactory create(
      PurchaseViewModule module,
      Provider<PurchasePeriodHostViewModel> hostPeriodViewModelProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<RouterProxy<PurchaseRouter>> routerProxyProvider,
      Provider<DomainCommandProvider> providerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new PurchaseViewModule_ProvidePresenter$purchase_releaseFactory(module, hostPeriodViewModelProvider, interactorProvider, routerProxyProvider, providerProvider, resourceProvider, scrollHelperProvider, subscriptionManagerProvider, networkUtilsProvider, clicksWrapperProvider);
  }

  // Takes values that are already resolved, bypassing providers entirely. This lets a caller build
  // a presenter from objects it already holds.
  public static PurchaseViewContract.Presenter providePresenter$purchase_release(
      PurchaseViewModule instance, PurchasePeriodHostViewModel hostPeriodViewModel,
      PurchaseInteractor interactor, RouterProxy<PurchaseRouter> routerProxy,
      DomainCommandProvider provider, ResourceProvider resourceProvider,
      ScrollHelper scrollHelper, SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, AdapterClicksWrapper clicksWrapper) {
    // A null from the module becomes a NullPointerException here, because this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$purchase_release(hostPeriodViewModel, interactor, routerProxy, provider, resourceProvider, scrollHelper, subscriptionManager, networkUtils, clicksWrapper));
  }
}
