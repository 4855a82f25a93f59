/*
 * Supplies a CartStoreFactory by calling the module's provideCartStoreFactory$brand with a
 * StoreFactory, a cart command provider and the cart params. get() pulls one value from each of
 * its three providers at call time, in that order, and passes them to the static helper, which
 * rejects a null result from the module. The scope metadata names CartViewScope, but nothing in
 * this class caches. In DaggerCartViewComponent the factory is wrapped in DoubleCheck, which
 * provides the caching.
 */
package ru.gardetra.sbis.cart.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cart.store.CartStoreFactory;
import ru.gardetra.sbis.cart_domain.CartCommandProvider;
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.cart.di.view.CartViewScope")
public final class CartViewModule_ProvideCartStoreFactory$cart_releaseFactory implements Factory<CartStoreFactory> {
  private final CartViewModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CartCommandProvider> cartCommandProvider;

  private final Provider<CartParams> paramsProvider;

  public CartViewModule_ProvideCartStoreFactory$cart_releaseFactory(CartViewModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CartCommandProvider> cartCommandProvider, Provider<CartParams> paramsProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.cartCommandProvider = cartCommandProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CartStoreFactory get() {
    // The providers are resolved on every get(), so without an outer cache each call asks each
    // provider again and builds a new CartStoreFactory.
    return provideCartStoreFactory$cart_release(module, storeFactoryProvider.get(), cartCommandProvider.get(), paramsProvider.get());
  }

  public static CartViewModule_ProvideCartStoreFactory$cart_releaseFactory create(CartViewModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CartCommandProvider> cartCommandProvider, Provider<CartParams> paramsProvider) {
    return new CartViewModule_ProvideCartStoreFactory$cart_releaseFactory(module, storeFactoryProvider, cartCommandProvider, paramsProvider);
  }

  public static CartStoreFactory provideCartStoreFactory$cart_release(CartViewModule instance,
      StoreFactory storeFactory, CartCommandProvider cartCommandProvider, CartParams params) {
    // Static so that a caller already holding the three values can skip the providers; a null from
    // the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCartStoreFactory$brand(storeFactory, cartCommandProvider, params));
  }
}
