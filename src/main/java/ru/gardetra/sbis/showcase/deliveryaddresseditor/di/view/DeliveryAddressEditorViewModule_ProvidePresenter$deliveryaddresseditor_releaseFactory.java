/*
 * Builds the editor screen's presenter from eight dependencies: the screen and host view models,
 * the interactor, resources, router proxy, save-address button presenter, company chooser events
 * and network utilities. get() resolves each provider in turn and passes the values to a static
 * method, which calls the module and rejects a null presenter. Construction waits until get(), so
 * creating the factory has no side effects on its dependencies.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.utils.feature.CompanyChooserEventProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorInteractor;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel;
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract;

/**
 * Scoped to the view scope; the component wraps this factory in DoubleCheck, so a presenter is
 * built once per component even though get() itself always builds a new one.
 */
@ScopeMetadata("ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view.DeliveryAddressEditorViewScope")
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressEditorViewModule_ProvidePresenter$deliveryaddresseditor_releaseFactory implements Factory<DeliveryAddressEditorViewContract.Presenter> {
   private final DeliveryAddressEditorViewModule module;

   private final Provider<DeliveryAddressEditorViewModel> viewModelProvider;

   /**
    * May yield null when the builder was given no host view model.
    */
   private final Provider<DeliveryHostViewModel> hostViewModelProvider;

   /**
    * In the component above this is a memoized provider, so repeated get() calls on it return one
    * interactor.
    */
   private final Provider<DeliveryAddressEditorInteractor> interactorProvider;

   private final Provider<ResourceProvider> resourceProvider;

   private final Provider<RouterProxy<DeliveryAddressEditorRouter>> routerProxyProvider;

   /**
    * In the component above this provider is not memoized, so each get() of this factory asks the
    * module for a fresh button presenter.
    */
   private final Provider<SaveAddressButtonContract.Presenter> saveAddressButtonPresenterProvider;

   private final Provider<CompanyChooserEventProvider> companyChooserEventProvider;

   private final Provider<NetworkUtils> networkUtilsProvider;

   public DeliveryAddressEditorViewModule_ProvidePresenter$deliveryaddresseditor_releaseFactory(
      DeliveryAddressEditorViewModule module,
      Provider<DeliveryAddressEditorViewModel> viewModelProvider, Provider<DeliveryHostViewModel> hostViewModelProvider,
      Provider<DeliveryAddressEditorInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterProxy<DeliveryAddressEditorRouter>> routerProxyProvider,
      Provider<SaveAddressButtonContract.Presenter> saveAddressButtonPresenterProvider,
      Provider<CompanyChooserEventProvider> companyChooserEventProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.saveAddressButtonPresenterProvider = saveAddressButtonPresenterProvider;
    this.companyChooserEventProvider = companyChooserEventProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DeliveryAddressEditorViewContract.Presenter get() {
    // Each call pulls all eight dependencies in the order listed, which triggers their own
    // construction if they have not been built yet. An exception from any provider stops the call
    // before the module is reached.
    return providePresenter$brand(module, viewModelProvider.get(), hostViewModelProvider.get(), interactorProvider.get(), resourceProvider.get(), routerProxyProvider.get(), saveAddressButtonPresenterProvider.get(), companyChooserEventProvider.get(), networkUtilsProvider.get());
  }

  public static DeliveryAddressEditorViewModule_ProvidePresenter$deliveryaddresseditor_releaseFactory create(
      DeliveryAddressEditorViewModule module,
      Provider<DeliveryAddressEditorViewModel> viewModelProvider, Provider<DeliveryHostViewModel> hostViewModelProvider,
      Provider<DeliveryAddressEditorInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterProxy<DeliveryAddressEditorRouter>> routerProxyProvider,
      Provider<SaveAddressButtonContract.Presenter> saveAddressButtonPresenterProvider,
      Provider<CompanyChooserEventProvider> companyChooserEventProvider, Provider<NetworkUtils> networkUtilsProvider) {
    // Captures the providers without calling any of them, so a provider that is not yet usable at
    // wiring time is fine as long as it works by the first get().
    return new DeliveryAddressEditorViewModule_ProvidePresenter$deliveryaddresseditor_releaseFactory(module, viewModelProvider, hostViewModelProvider, interactorProvider, resourceProvider, routerProxyProvider, saveAddressButtonPresenterProvider, companyChooserEventProvider, networkUtilsProvider);
  }

  public static DeliveryAddressEditorViewContract.Presenter providePresenter$brand(
      DeliveryAddressEditorViewModule instance, DeliveryAddressEditorViewModel viewModel, DeliveryHostViewModel hostViewModel, DeliveryAddressEditorInteractor interactor,
      ResourceProvider resourceProvider,
      RouterProxy<DeliveryAddressEditorRouter> routerProxy,
      SaveAddressButtonContract.Presenter saveAddressButtonPresenter, CompanyChooserEventProvider companyChooserEventProvider, NetworkUtils networkUtils) {
    // Forwards the arguments unchanged to the module. A null presenter from the module raises a
    // NullPointerException with the provides-method message instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(viewModel, hostViewModel, interactor, resourceProvider, routerProxy, saveAddressButtonPresenter, companyChooserEventProvider, networkUtils));
  }
}
