/*
 * Adapts a CartController_Factory to the CartViewComponent.Injector interface by forwarding the
 * fragment and view factory from inject() to that factory, which builds the controller. Both
 * create methods wrap one new injector in an InstanceFactory, so every get() on the returned
 * provider yields that same injector.
 */
package ru.gardetra.sbis.cart.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.cart.presentation.controller.CartController;
import ru.gardetra.sbis.cart.presentation.controller.CartController_Factory;
import ru.gardetra.sbis.cart.presentation.view.CartFragment;
import ru.gardetra.sbis.cart.presentation.view.CartView;

@DaggerGenerated
public final class CartViewComponent_Injector_Impl implements CartViewComponent.Injector {
  private final CartController_Factory delegateFactory;

  public CartViewComponent_Injector_Impl(CartController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CartController inject(CartFragment fragment,
      Function1<? super View, CartView> viewFactory) {
    // Nothing is cached here; every inject call goes straight through to the factory.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<CartViewComponent.Injector> create(CartController_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CartViewComponent.Injector> createFactoryProvider(
      CartController_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewComponent_Injector_Impl(delegateFactory));
  }
}
