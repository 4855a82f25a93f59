/*
 * Creates the Presenter from five inputs: AdditionalNomenclaturesParams, a RouterProxy over
 * AdditionalNomenclaturesRouter, a ResourceProvider, an AdditionalNomenclaturesInteractor and a
 * ClicksWrapper. Each input is held as a provider and resolved only inside get(), after which the
 * module's providePresenter$brand builds the presenter. The interactor and clicks wrapper are the
 * same types made by the interactor and clicks wrapper factories in this package. ResourceProvider
 * is the type the component exposes from its singleton component.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory implements Factory<AdditionalNomenclaturesViewContract.Presenter> {
  private final AdditionalNomenclaturesViewModule module;

  private final Provider<AdditionalNomenclaturesParams> paramsProvider;

  /**
   * Supplies a RouterProxy and not the AdditionalNomenclaturesRouter itself, so the presenter
   * receives the proxy type.
   */
  private final Provider<RouterProxy<AdditionalNomenclaturesRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AdditionalNomenclaturesInteractor> interactorProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  /**
   * Only stores the module and the five providers; none of them is called until get().
   */
  public AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory(
      AdditionalNomenclaturesViewModule module, Provider<AdditionalNomenclaturesParams> paramsProvider,
      Provider<RouterProxy<AdditionalNomenclaturesRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AdditionalNomenclaturesInteractor> interactorProvider,
      Provider<ClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProvider = resourceProvider;
    this.interactorProvider = interactorProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public AdditionalNomenclaturesViewContract.Presenter get() {
    // Providers are called in parameter order, params first and clicks wrapper last, once each per
    // get(). No presenter is kept between calls.
    return providePresenter$additional_nomenclatures_release(module, paramsProvider.get(), routerProxyProvider.get(), resourceProvider.get(), interactorProvider.get(), clicksWrapperProvider.get());
  }

  /**
   * Same as the constructor; it takes the same providers in the same order.
   */
  public static AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory create(
      AdditionalNomenclaturesViewModule module,
      Provider<AdditionalNomenclaturesParams> paramsProvider,
      Provider<RouterProxy<AdditionalNomenclaturesRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AdditionalNomenclaturesInteractor> interactorProvider,
      Provider<ClicksWrapper> clicksWrapperProvider) {
    return new AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory(module, paramsProvider, routerProxyProvider, resourceProvider, interactorProvider, clicksWrapperProvider);
  }

  public static AdditionalNomenclaturesViewContract.Presenter providePresenter$additional_nomenclatures_release(
      AdditionalNomenclaturesViewModule instance, AdditionalNomenclaturesParams params,
      RouterProxy<AdditionalNomenclaturesRouter> routerProxy, ResourceProvider resourceProvider,
      AdditionalNomenclaturesInteractor interactor, ClicksWrapper clicksWrapper) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching the
    // view.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, routerProxy, resourceProvider, interactor, clicksWrapper));
  }
}
