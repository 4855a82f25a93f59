/*
 * Builds GiftsController objects from two values the caller passes in (the fragment and a function
 * that maps a View to a GiftsFragmentView) plus a store factory and router taken from providers.
 * It does not implement Factory, because a controller cannot be built without the caller's
 * fragment.
 */
package ru.gardetra.obnera.gifts.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.obnera.gifts.contract.internal.GiftsRouter;
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment;
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragmentView;
import ru.gardetra.obnera.gifts.store.GiftsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsController_Factory {
  private final Provider<GiftsStoreFactory> storeFactoryProvider;

  private final Provider<GiftsRouter> routerProvider;

  public GiftsController_Factory(Provider<GiftsStoreFactory> storeFactoryProvider,
      Provider<GiftsRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static GiftsController_Factory create(
      Provider<GiftsStoreFactory> storeFactoryProvider, Provider<GiftsRouter> routerProvider) {
    return new GiftsController_Factory(storeFactoryProvider, routerProvider);
  }

  // Skips the providers, so a caller that already holds all four dependencies can build the
  // controller directly.
  public static GiftsController newInstance(GiftsFragment fragment,
      Function1<? super View, GiftsFragmentView> viewProvider,
      GiftsStoreFactory storeFactory, GiftsRouter router) {
    return new GiftsController(fragment, viewProvider, storeFactory, router);
  }

  // Each call asks both providers again. Whether controllers share a store factory or router
  // therefore depends on how those providers are scoped, not on this class.
  public GiftsController get(GiftsFragment fragment,
      Function1<? super View, GiftsFragmentView> viewProvider) {
    return newInstance(fragment, viewProvider, storeFactoryProvider.get(), routerProvider.get());
  }
}
