/*
 * Supplies the StoreFactory from the module's provideStoreFactory$brand, which takes no arguments,
 * so this factory needs only the module instance. Every get() calls the module again; the single
 * shared StoreFactory per view component comes from the DoubleCheck wrapper in
 * DaggerCartViewComponent.
 */
package ru.gardetra.sbis.cart.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.cart.di.view.CartViewScope")
public final class CartViewModule_ProvideStoreFactory$cart_releaseFactory implements Factory<StoreFactory> {
  private final CartViewModule module;

  public CartViewModule_ProvideStoreFactory$cart_releaseFactory(CartViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$cart_release(module);
  }

  public static CartViewModule_ProvideStoreFactory$cart_releaseFactory create(
      CartViewModule module) {
    return new CartViewModule_ProvideStoreFactory$cart_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$cart_release(CartViewModule instance) {
    // A null return from the module throws here instead of reaching the cart store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$brand());
  }
}
