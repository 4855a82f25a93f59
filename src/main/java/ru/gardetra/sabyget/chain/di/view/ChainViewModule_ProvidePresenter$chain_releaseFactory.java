/*
 * Dagger factory for the chain presenter. It keeps the module and six providers: the params,
 * interactor, router proxy, resource provider, domain commands and clicks wrapper. Each get()
 * reads all six in that order and passes them to the module's presenter method through the static
 * helper. The helper throws if the module returns null. The factory caches nothing, so any
 * single-instance guarantee comes from outside it.
 */
package ru.gardetra.sabyget.chain.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.chain.ui.ChainParams;
import ru.gardetra.sabyget.chain.contract.internal.ChainInteractor;
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter;
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract;
import ru.gardetra.sabyget.chain.di.DomainCommandProvider;
import ru.gardetra.sabyget.chain.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sabyget.chain.presentation.adapter.ChainAdapter;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sabyget.chain.di.view.ChainViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainViewModule_ProvidePresenter$chain_releaseFactory implements Factory<ChainViewContract.Presenter> {
  private final ChainViewModule module;

  private final Provider<ChainParams> paramsProvider;

  private final Provider<ChainInteractor> interactorProvider;

  // This factory passes the presenter the RouterProxy, never a ChainRouter.
  private final Provider<RouterProxy<ChainRouter>> routerProxyProvider;

  // The doubled name means a Provider of ResourceProvider.
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DomainCommandProvider> domainCommandProviderProvider;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  // Stores providers only; no dependency is resolved until get().
  public ChainViewModule_ProvidePresenter$chain_releaseFactory(ChainViewModule module,
      Provider<ChainParams> paramsProvider,
      Provider<ChainInteractor> interactorProvider,
      Provider<RouterProxy<ChainRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DomainCommandProvider> domainCommandProviderProvider,
      Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public ChainViewContract.Presenter get() {
    // Argument order must follow the parameters params, interactor, routerProxy, resourceProvider,
    // domainCommandProvider, clicksWrapper. Two swapped arguments of the same type would compile
    // unnoticed, but here every type differs.
    return providePresenter$chain_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), domainCommandProviderProvider.get(), clicksWrapperProvider.get());
  }

  // Static creation with the same six providers as the constructor, in the same order.
  public static ChainViewModule_ProvidePresenter$chain_releaseFactory create(ChainViewModule module,
      Provider<ChainParams> paramsProvider,
      Provider<ChainInteractor> interactorProvider,
      Provider<RouterProxy<ChainRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DomainCommandProvider> domainCommandProviderProvider,
      Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new ChainViewModule_ProvidePresenter$chain_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider, resourceProviderProvider, domainCommandProviderProvider, clicksWrapperProvider);
  }

  public static ChainViewContract.Presenter providePresenter$chain_release(ChainViewModule instance, ChainParams params, ChainInteractor interactor, RouterProxy<ChainRouter> routerProxy, ResourceProvider resourceProvider, DomainCommandProvider domainCommandProvider, AdapterClicksWrapper clicksWrapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, routerProxy, resourceProvider, domainCommandProvider, clicksWrapper));
  }
}
