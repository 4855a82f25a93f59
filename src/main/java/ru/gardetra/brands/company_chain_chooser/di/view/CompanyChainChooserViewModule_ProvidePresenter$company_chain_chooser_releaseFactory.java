/*
 * Dagger factory for the chain chooser presenter, the binding with the most inputs in the view
 * graph. It holds the view module plus seven Providers covering the presenter's collaborators,
 * among them the interactor, router proxy, panel params and a PublishSubject of City. get()
 * resolves all of them and passes them, with the module, to the static provide helper, which calls
 * the module's presenter method and null-checks the result. Nothing is cached here, so a single
 * presenter per view scope depends on the component wrapping this factory.
 */
package ru.gardetra.brands.company_chain_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.brands.company_chain_chooser.di.view.CompanyChainChooserViewScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyChainChooserViewModule_ProvidePresenter$company_chain_chooser_releaseFactory implements Factory<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract.Presenter> {
  private final CompanyChainChooserViewModule module;

  // The adapter factory consumes the same clicks wrapper binding, so the presenter and adapter
  // share one wrapper when that binding is scoped.
  private final Provider<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> clicksWrapperProvider;

  // Interactor binding, which the view module provides from the DomainCommandProvider.
  private final Provider<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor> interactorProvider;

  // RouterProxy over CompanyChainChooserRouter, supplied by the router proxy binding.
  private final Provider<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter>> routerProxyProvider;

  private final Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

  // Panel params bound by the component builder; the adapter factory receives the same instance.
  private final Provider<ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams> paramsProvider;

  // The domain command bundle reaches the presenter directly as well as through the interactor
  // binding.
  private final Provider<ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider> providerProvider;

  // A hot RxJava subject of City values; a PublishSubject delivers only items emitted after a
  // subscriber attaches.
  private final Provider<io.reactivex.subjects.PublishSubject<ru.obnera.models.model.City>> cityChooserCityEventProvider;

  // The constructor only stores references; the Providers let the graph put off creating the
  // interactor and the rest until the presenter is actually needed.
  public CompanyChainChooserViewModule_ProvidePresenter$company_chain_chooser_releaseFactory(CompanyChainChooserViewModule module, Provider<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> clicksWrapperProvider, Provider<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor> interactorProvider, Provider<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter>> routerProxyProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams> paramsProvider, Provider<ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider> providerProvider, Provider<io.reactivex.subjects.PublishSubject<ru.obnera.models.model.City>> cityChooserCityEventProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.paramsProvider = paramsProvider;
    this.providerProvider = providerProvider;
    this.cityChooserCityEventProvider = cityChooserCityEventProvider;
  }

  @Override
  public ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are resolved in declaration order on
    // every call; for example, the interactor is resolved before the router proxy.
    return providePresenter$company_chain_chooser_release(module, clicksWrapperProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), paramsProvider.get(), providerProvider.get(), cityChooserCityEventProvider.get());
  }

  // Only captures the providers; no dependency is resolved until get() runs.
  public static CompanyChainChooserViewModule_ProvidePresenter$company_chain_chooser_releaseFactory create(CompanyChainChooserViewModule module, Provider<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> clicksWrapperProvider, Provider<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor> interactorProvider, Provider<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter>> routerProxyProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams> paramsProvider, Provider<ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider> providerProvider, Provider<io.reactivex.subjects.PublishSubject<ru.obnera.models.model.City>> cityChooserCityEventProvider) {
    return new CompanyChainChooserViewModule_ProvidePresenter$company_chain_chooser_releaseFactory(module, clicksWrapperProvider, interactorProvider, routerProxyProvider, resourceProviderProvider, paramsProvider, providerProvider, cityChooserCityEventProvider);
  }

  public static ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract.Presenter providePresenter$company_chain_chooser_release(CompanyChainChooserViewModule instance, ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper clicksWrapper, ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor interactor, ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter> routerProxy, ru.gardetra.sbis.common.util.ResourceProvider resourceProvider, ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams params, ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider provider, io.reactivex.subjects.PublishSubject<ru.obnera.models.model.City> cityChooserCityEvent) {
    // A null presenter from the module throws NullPointerException here, before any view sees it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(clicksWrapper, interactor, routerProxy, resourceProvider, params, provider, cityChooserCityEvent));
  }
}
