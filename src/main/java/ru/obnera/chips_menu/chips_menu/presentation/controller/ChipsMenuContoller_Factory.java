/*
 * Creates a ChipsMenuContoller from two kinds of input. The fragment and view factory are passed
 * by the caller on each call, while the store factory, router and params are pulled from
 * providers. The constructor only stores the providers, and get queries all three each time it
 * builds a controller.
 */
package ru.obnera.chips_menu.chips_menu.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter;
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment;
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView;
import ru.obnera.chips_menu.chips_menu.store.ChipsMenuStoreFactory;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuContoller_Factory {
  public final Provider<ChipsMenuStoreFactory> storeFactoryProvider;

  public final Provider<ChipsMenuRouter> routerProvider;

  public final Provider<ChipsMenuParams> paramsProvider;

  public ChipsMenuContoller_Factory(Provider<ChipsMenuStoreFactory> storeFactoryProvider,
      Provider<ChipsMenuRouter> routerProvider, Provider<ChipsMenuParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.paramsProvider = paramsProvider;
  }

  public ChipsMenuContoller get(ChipsMenuFragment fragment,
      Function1<? super View, ChipsMenuView> viewFactory) {
    // Each call fetches fresh values from the providers. Whether two controllers share an object
    // depends on that provider's caching: in DaggerChipsMenuViewComponent the router is cached but
    // the store factory is not.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), paramsProvider.get());
  }

  public static ChipsMenuContoller_Factory create(
      Provider<ChipsMenuStoreFactory> storeFactoryProvider,
      Provider<ChipsMenuRouter> routerProvider, Provider<ChipsMenuParams> paramsProvider) {
    return new ChipsMenuContoller_Factory(storeFactoryProvider, routerProvider, paramsProvider);
  }

  /**
   * Takes every argument directly and skips the providers entirely.
   */
  public static ChipsMenuContoller newInstance(ChipsMenuFragment fragment,
      Function1<? super View, ChipsMenuView> viewFactory, ChipsMenuStoreFactory storeFactory,
      ChipsMenuRouter router, ChipsMenuParams params) {
    return new ChipsMenuContoller(fragment, viewFactory, storeFactory, router, params);
  }
}
