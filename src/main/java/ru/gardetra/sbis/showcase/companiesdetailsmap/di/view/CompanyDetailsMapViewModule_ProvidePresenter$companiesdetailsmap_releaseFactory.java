/*
 * Dagger Factory for the screen's presenter. It keeps the module and one Provider for each of the
 * presenter's five inputs: params, host view model, interactor, DomainCommandProvider and router
 * proxy. On get() it resolves all five and passes them to the module's providePresenter$brand, so
 * the module decides how the presenter is put together. The static providePresenter method makes
 * the same call with values that are already resolved.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapInteractor;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapViewContract;
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.DomainCommandProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.CompanyMapCardHostViewModel;

@ScopeMetadata("ru.gardetra.sbis.showcase.companiesdetailsmap.di.view.CompanyDetailsMapViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsMapViewModule_ProvidePresenter$companiesdetailsmap_releaseFactory implements Factory<CompanyDetailsMapViewContract.Presenter> {
  // The module whose providePresenter$brand builds the result. It is fixed for the life of this
  // factory.
  private final CompanyDetailsMapViewModule module;

  private final Provider<CompanyDetailsMapParams> paramsProvider;

  private final Provider<CompanyMapCardHostViewModel> hostViewModelProvider;

  // Because get() resolves this provider on every call, the presenter receives whatever the
  // interactor binding yields at that moment.
  private final Provider<CompanyDetailsMapInteractor> interactorProvider;

  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<RouterProxy<CompanyDetailsMapRouter>> routerProxyProvider;

  public CompanyDetailsMapViewModule_ProvidePresenter$companiesdetailsmap_releaseFactory(
      CompanyDetailsMapViewModule module, Provider<CompanyDetailsMapParams> paramsProvider,
      Provider<CompanyMapCardHostViewModel> hostViewModelProvider,
      Provider<CompanyDetailsMapInteractor> interactorProvider,
      Provider<DomainCommandProvider> providerProvider,
      Provider<RouterProxy<CompanyDetailsMapRouter>> routerProxyProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.providerProvider = providerProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public CompanyDetailsMapViewContract.Presenter get() {
    return providePresenter$companiesdetailsmap_release(module, paramsProvider.get(), hostViewModelProvider.get(), interactorProvider.get(), providerProvider.get(), routerProxyProvider.get());
  }

  // create only stores the module and the providers, and none of them is resolved until get().
  public static CompanyDetailsMapViewModule_ProvidePresenter$companiesdetailsmap_releaseFactory create(
      CompanyDetailsMapViewModule module, Provider<CompanyDetailsMapParams> paramsProvider,
      Provider<CompanyMapCardHostViewModel> hostViewModelProvider,
      Provider<CompanyDetailsMapInteractor> interactorProvider,
      Provider<DomainCommandProvider> providerProvider,
      Provider<RouterProxy<CompanyDetailsMapRouter>> routerProxyProvider) {
    return new CompanyDetailsMapViewModule_ProvidePresenter$companiesdetailsmap_releaseFactory(module, paramsProvider, hostViewModelProvider, interactorProvider, providerProvider, routerProxyProvider);
  }

  public static CompanyDetailsMapViewContract.Presenter providePresenter$companiesdetailsmap_release(
      CompanyDetailsMapViewModule instance, CompanyDetailsMapParams params,
      CompanyMapCardHostViewModel hostViewModel, CompanyDetailsMapInteractor interactor,
      DomainCommandProvider provider, RouterProxy<CompanyDetailsMapRouter> routerProxy) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, hostViewModel, interactor, provider, routerProxy));
  }
}
