/*
 * Builds CartController instances by combining two per-call arguments, the fragment and a function
 * that turns a View into a CartView, with a CartStoreFactory and a CartRouter taken from injected
 * providers. Callers get the factory through create and then call get once per controller.
 * newInstance is the static path that takes all four values directly.
 */
package ru.gardetra.sbis.cart.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.cart.contract.internal.CartRouter;
import ru.gardetra.sbis.cart.presentation.view.CartFragment;
import ru.gardetra.sbis.cart.presentation.view.CartView;
import ru.gardetra.sbis.cart.store.CartStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartController_Factory {
  private final Provider<CartStoreFactory> storeFactoryProvider;

  private final Provider<CartRouter> routerProvider;

  public CartController_Factory(Provider<CartStoreFactory> storeFactoryProvider,
      Provider<CartRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Both providers are asked on every call, so whether controllers share one store factory and one
  // router depends on how those providers are scoped.
  public CartController get(CartFragment fragment,
      Function1<? super View, CartView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static CartController_Factory create(
      Provider<CartStoreFactory> storeFactoryProvider, Provider<CartRouter> routerProvider) {
    return new CartController_Factory(storeFactoryProvider, routerProvider);
  }

  public static CartController newInstance(CartFragment fragment,
      Function1<? super View, CartView> viewFactory, CartStoreFactory storeFactory,
      CartRouter router) {
    return new CartController(fragment, viewFactory, storeFactory, router);
  }
}
