/*
 * Assembles the cart-level component from three objects supplied from outside: a shared common
 * singleton component, a cart command provider and a cart dependency. Callers get a Builder from
 * builder(), set all three values, then call build(), which checks that each was set and hands
 * them to CartComponentImpl. The implementation stores what it was given and returns it from its
 * getters. The exception is the context, which it fetches from the common singleton component on
 * every call.
 */
package ru.gardetra.sbis.cart.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.cart.contract.CartDependency;
import ru.gardetra.sbis.cart_domain.CartCommandProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

import unnamed.CartComponentBuilderMarker;
import unnamed.CartComponentImplMarker;

@DaggerGenerated
public final class DaggerCartComponent {
  private DaggerCartComponent() {
  }

  public static CartComponent.Builder builder() {
      // Passes null as the marker, which the public Builder constructor ignores before delegating
      // to the private no-argument one.
      return new Builder(null);
  }

  public static final class CartComponentImpl implements CartComponent {
      private final CartComponentImpl cartComponentImpl = this;

      private final CartDependency dependency;

      private final CommonSingletonComponent commonSingletonComponent;

      private final CartCommandProvider cartCommandProvider;

      public CartComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
              CartCommandProvider cartCommandProviderParam, CartDependency dependencyParam,
              CartComponentImplMarker marker) {
          // The marker parameter is never read; it only lets this public constructor reach the
          // private one below.
          this(commonSingletonComponentParam, cartCommandProviderParam, dependencyParam);
      }

      @Override
      public CartCommandProvider getCartCommandProvider() {
          return cartCommandProvider;
      }

      @Override
      public Context getContext() {
          // Not cached: each call asks the common singleton component again, and a null context
          // throws here instead of being returned.
          return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }

      @Override
      public CartDependency getDependency() {
          return dependency;
      }

      private CartComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
              CartCommandProvider cartCommandProviderParam, CartDependency dependencyParam) {

          this.dependency = dependencyParam;
          this.commonSingletonComponent = commonSingletonComponentParam;
          this.cartCommandProvider = cartCommandProviderParam;
      }
  }

  public static final class Builder implements CartComponent.Builder {
      private CartCommandProvider cartCommandProvider;

      private CommonSingletonComponent commonSingletonComponent;

      private CartDependency dependency;

      public Builder(CartComponentBuilderMarker marker) {
          this();
      }

      @Override
      public CartComponent build() {
          // All three inputs must be set before build(), and a missing one fails here, so a partly
          // configured builder never yields a component.
          Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
          Preconditions.checkBuilderRequirement(cartCommandProvider, CartCommandProvider.class);
          Preconditions.checkBuilderRequirement(dependency, CartDependency.class);
          return new CartComponentImpl(commonSingletonComponent, cartCommandProvider, dependency, null);
      }

      private Builder() {
      }

      @Override
      public Builder cartCommandProvider(CartCommandProvider cartCommandProvider) {
          // Setters reject null right away, so a bad argument fails at the call site rather than
          // later in build(); calling a setter twice keeps the last value.
          this.cartCommandProvider = Preconditions.checkNotNull(cartCommandProvider);
          return this;
      }

      @Override
      public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
          this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
          return this;
      }

      @Override
      public Builder dependency(CartDependency dependency) {
          this.dependency = Preconditions.checkNotNull(dependency);
          return this;
      }
  }
}
