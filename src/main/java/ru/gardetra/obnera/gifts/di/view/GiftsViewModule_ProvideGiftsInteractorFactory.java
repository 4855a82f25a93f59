/*
 * Supplies the GiftsInteractor by reading the menu, current-order and cart command providers from
 * their Providers and passing them to the module's provideGiftsInteractor. get() resolves all
 * three inputs and calls the module on every call. Having one interactor per screen comes from the
 * DoubleCheck wrapper that the component puts around this factory, which matches the
 * GiftsViewScope recorded in the scope metadata.
 */
package ru.gardetra.obnera.gifts.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.current_order.CurrentOrderCommandProvider;
import ru.gardetra.obnera.gifts.contract.internal.GiftsInteractor;
import ru.gardetra.sbis.cart_domain.CartCommandProvider;
import ru.gardetra.sbis.menu_domain.MenuCommandProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.obnera.gifts.di.view.GiftsViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsViewModule_ProvideGiftsInteractorFactory implements Factory<GiftsInteractor> {
  private final GiftsViewModule module;

  private final Provider<MenuCommandProvider> menuCommandProvider;

  private final Provider<CurrentOrderCommandProvider> currentOrderCommandProvider;

  private final Provider<CartCommandProvider> cartCommandProvider;

  public GiftsViewModule_ProvideGiftsInteractorFactory(GiftsViewModule module,
      Provider<MenuCommandProvider> menuCommandProvider,
      Provider<CurrentOrderCommandProvider> currentOrderCommandProvider,
      Provider<CartCommandProvider> cartCommandProvider) {
    this.module = module;
    this.menuCommandProvider = menuCommandProvider;
    this.currentOrderCommandProvider = currentOrderCommandProvider;
    this.cartCommandProvider = cartCommandProvider;
  }

  @Override
  public GiftsInteractor get() {
    // Arguments are resolved in the order menu, current order, cart. If any Provider throws, the
    // call stops before the module method runs.
    return provideGiftsInteractor(module, menuCommandProvider.get(), currentOrderCommandProvider.get(), cartCommandProvider.get());
  }

  public static GiftsViewModule_ProvideGiftsInteractorFactory create(GiftsViewModule module,
      Provider<MenuCommandProvider> menuCommandProvider,
      Provider<CurrentOrderCommandProvider> currentOrderCommandProvider,
      Provider<CartCommandProvider> cartCommandProvider) {
    return new GiftsViewModule_ProvideGiftsInteractorFactory(module, menuCommandProvider, currentOrderCommandProvider, cartCommandProvider);
  }

  // This static entry point takes plain values instead of Providers. A null from the module method
  // becomes a NullPointerException through checkNotNullFromProvides rather than a null binding.
  public static GiftsInteractor provideGiftsInteractor(GiftsViewModule instance,
      MenuCommandProvider menuCommandProvider,
      CurrentOrderCommandProvider currentOrderCommandProvider,
      CartCommandProvider cartCommandProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftsInteractor(menuCommandProvider, currentOrderCommandProvider, cartCommandProvider));
  }
}
