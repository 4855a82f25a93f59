/*
 * Supplies a CartRouter by passing an AndroidComponent and a CartDependency to the module's
 * provideRouter$brand. get() reads both providers on each call and goes through the static helper,
 * which turns a null router from the module into an error. DaggerCartViewComponent wraps this
 * factory in DoubleCheck, so one view component builds its router only once.
 */
package ru.gardetra.sbis.cart.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.cart.contract.CartDependency;
import ru.gardetra.sbis.cart.contract.internal.CartRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.cart.di.view.CartViewScope")
public final class CartViewModule_ProvideRouter$cart_releaseFactory implements Factory<CartRouter> {
  private final CartViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CartDependency> dependencyProvider;

  public CartViewModule_ProvideRouter$cart_releaseFactory(CartViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CartDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CartRouter get() {
    return provideRouter$cart_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static CartViewModule_ProvideRouter$cart_releaseFactory create(CartViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CartDependency> dependencyProvider) {
    return new CartViewModule_ProvideRouter$cart_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static CartRouter provideRouter$cart_release(CartViewModule instance,
      AndroidComponent androidComponent, CartDependency dependency) {
    // Takes plain values instead of providers so it can be called directly; the module instance is
    // dereferenced and so must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
