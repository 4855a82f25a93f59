/*
 * Builds the per-view cart graph that yields a CartController for a CartFragment. The Builder
 * collects a parent CartComponent, an AndroidComponent, a ViewModelStoreOwner and CartParams;
 * build() then creates a fresh CartViewModule and a CartViewComponentImpl. initialize() feeds the
 * StoreFactory, command provider and params into the cart store factory, and the AndroidComponent
 * and parent dependency into the router. Both results feed CartController_Factory, which the
 * Injector wraps. Values from the parent component are read lazily, through small adapter
 * providers, each time they are requested.
 */
package ru.gardetra.sbis.cart.di.view;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.cart.contract.CartDependency;
import ru.gardetra.sbis.cart.contract.internal.CartRouter;
import ru.gardetra.sbis.cart.di.CartComponent;
import ru.gardetra.sbis.cart.presentation.controller.CartController_Factory;
import ru.gardetra.sbis.cart.presentation.view.CartView;
import ru.gardetra.sbis.cart.store.CartStoreFactory;
import ru.gardetra.sbis.cart_domain.CartCommandProvider;
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams;

import unnamed.CartViewComponentBuilderMarker;
import unnamed.CartViewComponentImplMarker;

@DaggerGenerated
public final class DaggerCartViewComponent {
  private DaggerCartViewComponent() {
  }

  public static CartViewComponent.Builder builder() {
      // The Builder constructor ignores the null marker.
      return new Builder(null);
  }

  public static final class CartViewComponentImpl implements CartViewComponent {
      private final CartViewComponentImpl cartViewComponentImpl = this;

      private Provider<AndroidComponent> androidComponentProvider;

      private Provider<CartCommandProvider> getCartCommandProvider;

      private Provider<CartDependency> getDependencyProvider;

      private Provider<CartParams> paramsProvider;

      /**
       * Wrapped in DoubleCheck in initialize(): the first get() builds the CartStoreFactory, and
       * later calls return that same instance for the life of this component.
       */
      private Provider<CartStoreFactory> provideCartStoreFactory$cart_releaseProvider;

      private Provider<CartRouter> provideRouter$cart_releaseProvider;

      private Provider<StoreFactory> provideStoreFactory$cart_releaseProvider;

      private Provider<CartViewComponent.Injector> injectorProvider;

      /**
       * Not a caching provider; it is handed to the Injector, which calls it on each inject.
       */
      private CartController_Factory cartControllerProvider;

      public CartViewComponentImpl(CartViewModule cartViewModuleParam,
              CartComponent cartComponentParam, AndroidComponent androidComponentParam,
              ViewModelStoreOwner viewModelStoreOwnerParam, CartParams paramsParam,
              CartViewComponentImplMarker marker) {
          initialize(cartViewModuleParam, cartComponentParam, androidComponentParam, viewModelStoreOwnerParam, paramsParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CartViewModule cartViewModuleParam,
              final CartComponent cartComponentParam, final AndroidComponent androidComponentParam,
              final ViewModelStoreOwner viewModelStoreOwnerParam, final CartParams paramsParam) {
          // Order matters because each create call captures the provider reference it is given at
          // that moment. For example, moving this line below the cart store factory line would
          // hand that factory a null StoreFactory provider.
          provideStoreFactory$cart_releaseProvider = DoubleCheck.provider(CartViewModule_ProvideStoreFactory$cart_releaseFactory.create(cartViewModuleParam));
          this.getCartCommandProvider = new GetCartCommandProviderProvider(cartComponentParam);
          // Every get() returns exactly the params object passed to the builder.
          this.paramsProvider = InstanceFactory.create(paramsParam);
          this.provideCartStoreFactory$cart_releaseProvider = DoubleCheck.provider(CartViewModule_ProvideCartStoreFactory$cart_releaseFactory.create(cartViewModuleParam, provideStoreFactory$cart_releaseProvider, getCartCommandProvider, paramsProvider));
          this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
          this.getDependencyProvider = new GetDependencyProvider(cartComponentParam);
          // DoubleCheck caches the router, so every controller this component builds shares one
          // CartRouter.
          this.provideRouter$cart_releaseProvider = DoubleCheck.provider(CartViewModule_ProvideRouter$cart_releaseFactory.create(cartViewModuleParam, androidComponentProvider, getDependencyProvider));
          // The controller factory gets the caching providers themselves, so controllers built
          // later see the same store factory and router.
          this.cartControllerProvider = CartController_Factory.create(provideCartStoreFactory$cart_releaseProvider, provideRouter$cart_releaseProvider);
          this.injectorProvider = CartViewComponent_Injector_Impl.createFactoryProvider(cartControllerProvider);
      }

      @Override
      public void inject(CartView view) {
      }

      @Override
      public CartViewComponent.Injector injector() {
          return injectorProvider.get();
      }

      /**
       * Looks up the parent CartComponent when get() is called instead of copying its value at
       * build time; a null from the parent throws.
       */
      public static final class GetCartCommandProviderProvider implements Provider<CartCommandProvider> {
          private final CartComponent cartComponent;

          public GetCartCommandProviderProvider(CartComponent cartComponent) {
              this.cartComponent = cartComponent;
          }

          @Override
          public CartCommandProvider get() {
              return Preconditions.checkNotNullFromComponent(cartComponent.getCartCommandProvider());
          }
      }

      /**
       * Does the same deferred lookup for the parent's CartDependency.
       */
      public static final class GetDependencyProvider implements Provider<CartDependency> {
          private final CartComponent cartComponent;

          public GetDependencyProvider(CartComponent cartComponent) {
              this.cartComponent = cartComponent;
          }

          @Override
          public CartDependency get() {
              return Preconditions.checkNotNullFromComponent(cartComponent.getDependency());
          }
      }
  }

  public static final class Builder implements CartViewComponent.Builder {
      private AndroidComponent androidComponent;

      private CartComponent cartComponent;

      private CartParams params;

      private ViewModelStoreOwner viewModelStoreOwner;

      public Builder(CartViewComponentBuilderMarker marker) {
          this();
      }

      @Override
      public CartViewComponent build() {
          // All four inputs are required, and build() fails on the first missing one in this
          // order, before any module or provider is created.
          Preconditions.checkBuilderRequirement(cartComponent, CartComponent.class);
          Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
          Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
          Preconditions.checkBuilderRequirement(params, CartParams.class);
          // A new CartViewModule is made on each build, so each view component has its own module
          // and its own cached providers.
          return new CartViewComponentImpl(new CartViewModule(), cartComponent, androidComponent, viewModelStoreOwner, params, null);
      }

      private Builder() {
      }

      @Override
      public Builder androidComponent(AndroidComponent androidComponent) {
          this.androidComponent = Preconditions.checkNotNull(androidComponent);
          return this;
      }

      @Override
      public Builder component(CartComponent cartComponent) {
          this.cartComponent = Preconditions.checkNotNull(cartComponent);
          return this;
      }

      @Override
      public Builder params(CartParams params) {
          this.params = Preconditions.checkNotNull(params);
          return this;
      }

      @Override
      public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
          this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
          return this;
      }
  }
}
