/*
 * Assembles the screen presenter by collecting eight inputs, each from its own provider, and
 * passing them with the module to the module's presenter method. The inputs mix instances bound in
 * the component builder (company UUID, screen view model, optional host view model) with other
 * bindings: interactor, command provider, router proxy, resource provider and click wrapper. The
 * click wrapper arrives through the same kind of provider as the adapter's, so when that binding
 * is scoped the presenter and adapter share it. Nothing is resolved until get() is called.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.UUID;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingInteractor;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingViewContract;
import ru.gardetra.showcase.tablebooking.di.DomainCommandProvider;
import ru.gardetra.showcase.tablebooking.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.tablebooking.presentation.viewmodel.TableBookingViewModel;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;

@ScopeMetadata("ru.gardetra.showcase.tablebooking.di.view.TableBookingViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableBookingViewModule_ProvidePresenter$tablebooking_releaseFactory implements Factory<TableBookingViewContract.Presenter> {
  private final TableBookingViewModule module;

  private final Provider<UUID> companyUuidProvider;

  private final Provider<TableBookingViewModel> viewModelProvider;

  // May yield null, since the builder accepts a null host view model; the value is passed through
  // unchanged.
  private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

  private final Provider<TableBookingInteractor> interactorProvider;

  private final Provider<DomainCommandProvider> providerProvider;

  // Supplies the router proxy, not the router itself, so the presenter issues navigation through
  // the proxy.
  private final Provider<RouterProxy<TableBookingRouterContract>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public TableBookingViewModule_ProvidePresenter$tablebooking_releaseFactory(TableBookingViewModule module, Provider<UUID> companyUuidProvider, Provider<TableBookingViewModel> viewModelProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<TableBookingInteractor> interactorProvider, Provider<DomainCommandProvider> providerProvider, Provider<RouterProxy<TableBookingRouterContract>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.companyUuidProvider = companyUuidProvider;
    this.viewModelProvider = viewModelProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.providerProvider = providerProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public TableBookingViewContract.Presenter get() {
    // Resolves every provider once per call, in constructor order, then delegates to the static
    // method below; calling get() twice asks the module twice.
    return providePresenter$tablebooking_release(module, companyUuidProvider.get(), viewModelProvider.get(), hostViewModelProvider.get(), interactorProvider.get(), providerProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), clicksWrapperProvider.get());
  }

  public static TableBookingViewModule_ProvidePresenter$tablebooking_releaseFactory create(TableBookingViewModule module, Provider<UUID> companyUuidProvider, Provider<TableBookingViewModel> viewModelProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<TableBookingInteractor> interactorProvider, Provider<DomainCommandProvider> providerProvider, Provider<RouterProxy<TableBookingRouterContract>> routerProxyProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new TableBookingViewModule_ProvidePresenter$tablebooking_releaseFactory(module, companyUuidProvider, viewModelProvider, hostViewModelProvider, interactorProvider, providerProvider, routerProxyProvider, resourceProviderProvider, clicksWrapperProvider);
  }

  // Static entry that lets the component call the module directly with values it has already
  // resolved, bypassing the provider fields.
  public static TableBookingViewContract.Presenter providePresenter$tablebooking_release(TableBookingViewModule instance, UUID companyUuid, TableBookingViewModel viewModel, OrderFlowHostViewModel hostViewModel, TableBookingInteractor interactor, DomainCommandProvider provider, RouterProxy<TableBookingRouterContract> routerProxy, ResourceProvider resourceProvider, AdapterClicksWrapper clicksWrapper) {
    // Only the returned presenter is null-checked; a null host view model argument is allowed
    // through.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(companyUuid, viewModel, hostViewModel, interactor, provider, routerProxy, resourceProvider, clicksWrapper));
  }
}
