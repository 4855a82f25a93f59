/*
 * Builds the gifts feature component from five objects supplied from outside and exposes them
 * again through getters, so that a child view component can read them. A caller gets a Factory
 * from factory(), passes every dependency to create, and receives a GiftsComponentImpl that only
 * holds those references. Nothing is constructed or cached here beyond storing them.
 */
package ru.gardetra.obnera.gifts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.current_order.CurrentOrderCommandProvider;
import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency;
import ru.gardetra.sbis.cart_domain.CartCommandProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.menu_domain.MenuCommandProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGiftsComponent {
  private DaggerGiftsComponent() {
  }

  // Each call returns a new Factory, but the factory keeps no state, so any instance behaves the
  // same.
  public static GiftsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GiftsComponent.Factory {
    private Factory() {
    }

    @Override
    public GiftsComponent create(GiftsDependency dependency, MenuCommandProvider menuCommandProvider,
        CurrentOrderCommandProvider currentOrderCommandProvider,
        CartCommandProvider cartCommandProvider, ResourceProvider resourceProvider) {
      // Every argument is checked before construction. A null therefore fails here with a
      // NullPointerException rather than later, when a consumer calls the matching getter.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(menuCommandProvider);
      Preconditions.checkNotNull(currentOrderCommandProvider);
      Preconditions.checkNotNull(cartCommandProvider);
      Preconditions.checkNotNull(resourceProvider);
      return new GiftsComponentImpl(dependency, menuCommandProvider, currentOrderCommandProvider, cartCommandProvider, resourceProvider);
    }
  }

  // Holds the five references for its whole lifetime. Each getter returns the exact object passed
  // to create, so all consumers of one component share the same instances.
  public static final class GiftsComponentImpl implements GiftsComponent {
    private final GiftsDependency dependency;

    private final CartCommandProvider cartCommandProvider;

    private final ResourceProvider resourceProvider;

    private final GiftsComponentImpl giftsComponentImpl = this;

    private final CurrentOrderCommandProvider currentOrderCommandProvider;

    private final MenuCommandProvider menuCommandProvider;

    private GiftsComponentImpl(GiftsDependency dependencyParam,
        MenuCommandProvider menuCommandProviderParam,
        CurrentOrderCommandProvider currentOrderCommandProviderParam,
        CartCommandProvider cartCommandProviderParam, ResourceProvider resourceProviderParam) {

      // The order of these assignments has no effect, because the fields are independent and none
      // is read during construction.
      this.menuCommandProvider = menuCommandProviderParam;
      this.currentOrderCommandProvider = currentOrderCommandProviderParam;
      this.cartCommandProvider = cartCommandProviderParam;
      this.dependency = dependencyParam;
      this.resourceProvider = resourceProviderParam;
    }

    @Override
    public CartCommandProvider getCartCommandProvider() {
      return cartCommandProvider;
    }

    @Override
    public CurrentOrderCommandProvider getCurrentOrderCommandProvider() {
      return currentOrderCommandProvider;
    }

    @Override
    public GiftsDependency getDependency() {
      return dependency;
    }

    @Override
    public MenuCommandProvider getMenuCommandProvider() {
      return menuCommandProvider;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return resourceProvider;
    }
  }
}
