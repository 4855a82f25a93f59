/*
 * Dagger factory for the screen presenter. Its four providers and the module are fixed at
 * construction. get pulls the params, interactor, router proxy and network service from those
 * providers and passes them, with the module, to providePresenter$brand. The result is
 * null-checked before it is returned. create only forwards to the constructor, and the static
 * providePresenter$promocode_details_release lets a caller that already holds the values use the
 * module method without a factory instance. No value is cached here, so every get produces a fresh
 * presenter unless the caller caches it.
 */
package ru.evlaria.clients.promocode_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsInteractor;
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter;
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams;
import ru.obnera.domain.utils.feature.AppNetworkService;

@ScopeMetadata("ru.evlaria.clients.promocode_details.di.view.PromocodeDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromocodeDetailsViewModule_ProvidePresenter$promocode_details_releaseFactory implements Factory<PromocodeDetailsViewContract.Presenter> {
  private final PromocodeDetailsViewModule module;

  private final Provider<PromocodeDetailsParams> paramsProvider;

  private final Provider<PromocodeDetailsInteractor> interactorProvider;

  // Provides a RouterProxy wrapping the router rather than the router itself.
  private final Provider<RouterProxy<PromocodeDetailsRouter>> routerProxyProvider;

  private final Provider<AppNetworkService> appNetworkServiceProvider;

  public PromocodeDetailsViewModule_ProvidePresenter$promocode_details_releaseFactory(PromocodeDetailsViewModule module, Provider<PromocodeDetailsParams> paramsProvider, Provider<PromocodeDetailsInteractor> interactorProvider, Provider<RouterProxy<PromocodeDetailsRouter>> routerProxyProvider, Provider<AppNetworkService> appNetworkServiceProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.appNetworkServiceProvider = appNetworkServiceProvider;
  }

  @Override
  public PromocodeDetailsViewContract.Presenter get() {
    // Each get calls every provider once, in the order of providePresenter$brand's parameters, and
    // uses whatever each provider returns at that moment.
    return providePresenter$promocode_details_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get(), appNetworkServiceProvider.get());
  }

  public static PromocodeDetailsViewModule_ProvidePresenter$promocode_details_releaseFactory create(PromocodeDetailsViewModule module, Provider<PromocodeDetailsParams> paramsProvider, Provider<PromocodeDetailsInteractor> interactorProvider, Provider<RouterProxy<PromocodeDetailsRouter>> routerProxyProvider, Provider<AppNetworkService> appNetworkServiceProvider) {
    return new PromocodeDetailsViewModule_ProvidePresenter$promocode_details_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider, appNetworkServiceProvider);
  }

  public static PromocodeDetailsViewContract.Presenter providePresenter$promocode_details_release(PromocodeDetailsViewModule instance, PromocodeDetailsParams params, PromocodeDetailsInteractor interactor, RouterProxy<PromocodeDetailsRouter> routerProxy, AppNetworkService appNetworkService) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // presenter reaching the component.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, routerProxy, appNetworkService));
  }
}
