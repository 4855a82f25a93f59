/*
 * Supplies the review list presenter. get() resolves six providers (interactor, router proxy,
 * resource provider, params, domain command provider and clicks wrapper) and passes them with the
 * module to providePresenter$brand. Params and DomainCommandProvider also feed the interactor
 * factory, and params and AdapterClicksWrapper also feed the adapter factory. Whether those
 * consumers see the same objects depends on the providers passed in, not on this class, which
 * keeps nothing between calls.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListInteractor;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListViewContract;
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponentInitializer;
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams;

@ScopeMetadata("ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModule_ProvidePresenter$reviewlist_releaseFactory implements Factory<ReviewListViewContract.Presenter> {
  private final ReviewListViewModule module;

  // The interactor comes from a provider, so with an unscoped provider each get() also gets a new
  // interactor.
  private final Provider<ReviewListInteractor> interactorProvider;

  private final Provider<RouterProxy<ReviewListRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ReviewListParams> paramsProvider;

  private final Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProviderProvider;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public ReviewListViewModule_ProvidePresenter$reviewlist_releaseFactory(ReviewListViewModule module, Provider<ReviewListInteractor> interactorProvider, Provider<RouterProxy<ReviewListRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ReviewListParams> paramsProvider, Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProviderProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.paramsProvider = paramsProvider;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public ReviewListViewContract.Presenter get() {
    // Arguments are evaluated left to right, so the interactor provider runs first and the clicks
    // wrapper provider last. An exception from any provider stops the call before the module is
    // called.
    return providePresenter$reviewlist_release(module, interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), paramsProvider.get(), domainCommandProviderProvider.get(), clicksWrapperProvider.get());
  }

  // Works like the constructor; no provider is resolved here.
  public static ReviewListViewModule_ProvidePresenter$reviewlist_releaseFactory create(ReviewListViewModule module, Provider<ReviewListInteractor> interactorProvider, Provider<RouterProxy<ReviewListRouter>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ReviewListParams> paramsProvider, Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProviderProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new ReviewListViewModule_ProvidePresenter$reviewlist_releaseFactory(module, interactorProvider, routerProxyProvider, resourceProviderProvider, paramsProvider, domainCommandProviderProvider, clicksWrapperProvider);
  }

  public static ReviewListViewContract.Presenter providePresenter$reviewlist_release(ReviewListViewModule instance, ReviewListInteractor interactor, RouterProxy<ReviewListRouter> routerProxy, ResourceProvider resourceProvider, ReviewListParams params, ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider, AdapterClicksWrapper clicksWrapper) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(interactor, routerProxy, resourceProvider, params, domainCommandProvider, clicksWrapper));
  }
}
