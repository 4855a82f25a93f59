/*
 * Supplies GiftsStoreFactory instances by pulling each of seven dependencies from its provider and
 * passing them, in a fixed order, to the GiftsStoreFactory constructor. create stores the
 * providers once, get resolves them on demand, and newInstance is the single construction step
 * used by get and by direct callers.
 */
package ru.gardetra.obnera.gifts.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.models.model.gifts.GiftAction;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.obnera.gifts.contract.internal.GiftsInteractor;
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsStoreFactory_Factory implements Factory<GiftsStoreFactory> {
  // Providers are held instead of values, so building this factory object resolves none of the
  // seven dependencies; they are resolved only when get runs.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<GiftAction> giftActionProvider;

  private final Provider<GiftsInteractor> interactorProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InitCartParams> initCartParamsProvider;

  private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

  public GiftsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GiftAction> giftActionProvider, Provider<GiftsInteractor> interactorProvider,
      Provider<ClicksWrapper> clicksWrapperProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InitCartParams> initCartParamsProvider,
      Provider<OrderFlowHostViewModel> hostViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.giftActionProvider = giftActionProvider;
    this.interactorProvider = interactorProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.resourceProvider = resourceProvider;
    this.initCartParamsProvider = initCartParamsProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static GiftsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<GiftAction> giftActionProvider,
      Provider<GiftsInteractor> interactorProvider,
      Provider<ClicksWrapper> clicksWrapperProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InitCartParams> initCartParamsProvider,
      Provider<OrderFlowHostViewModel> hostViewModelProvider) {
    return new GiftsStoreFactory_Factory(storeFactoryProvider, giftActionProvider, interactorProvider, clicksWrapperProvider, resourceProvider, initCartParamsProvider, hostViewModelProvider);
  }

  // Arguments map one-to-one and in the same order onto the GiftsStoreFactory constructor. Because
  // all seven parameter types differ, a change to that constructor's signature shows up here as a
  // compile error rather than as silently swapped values.
  public static GiftsStoreFactory newInstance(StoreFactory storeFactory, GiftAction giftAction,
      GiftsInteractor interactor, ClicksWrapper clicksWrapper, ResourceProvider resourceProvider,
      InitCartParams initCartParams, OrderFlowHostViewModel hostViewModel) {
    return new GiftsStoreFactory(storeFactory, giftAction, interactor, clicksWrapper, resourceProvider, initCartParams, hostViewModel);
  }

  // Nothing is cached here: two get calls build two GiftsStoreFactory objects and query all seven
  // providers twice, so any sharing has to come from a scoped wrapper around this factory.
  // Providers are called left to right, storeFactory first and hostViewModel last, so an exception
  // from an earlier provider means the later ones are never called.
  @Override
  public GiftsStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), giftActionProvider.get(), interactorProvider.get(), clicksWrapperProvider.get(), resourceProvider.get(), initCartParamsProvider.get(), hostViewModelProvider.get());
  }
}
