/*
 * Builds SalePointSelectionController by joining the fragment and view factory given at call time
 * with a router and background colour read from providers. The controller's constructor starts
 * work at once: it attaches a navigator, asks the router to show the list and binds the view.
 * Every get call therefore triggers that setup, not just an allocation.
 */
package ru.gardetra.sbis.sale_point_selection.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.sale_point_selection.contract.internal.SalePointSelectionRouter;
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment;
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointSelectionController_Factory {
  private final Provider<SalePointSelectionRouter> routerProvider;

  private final Provider<Integer> backgroundColorProvider;

  public SalePointSelectionController_Factory(Provider<SalePointSelectionRouter> routerProvider,
      Provider<Integer> backgroundColorProvider) {
    this.routerProvider = routerProvider;
    this.backgroundColorProvider = backgroundColorProvider;
  }

  public static SalePointSelectionController_Factory create(
      Provider<SalePointSelectionRouter> routerProvider, Provider<Integer> backgroundColorProvider) {
    return new SalePointSelectionController_Factory(routerProvider, backgroundColorProvider);
  }

  public static SalePointSelectionController newInstance(SalePointSelectionFragment fragment,
      Function1<? super View, SalePointSelectionView> viewFactory, SalePointSelectionRouter router,
      int backgroundColor) {
    return new SalePointSelectionController(fragment, viewFactory, router, backgroundColor);
  }

  public SalePointSelectionController get(SalePointSelectionFragment fragment,
      Function1<? super View, SalePointSelectionView> viewFactory) {
    // The colour is unboxed from the provider's Integer here, so a null value would throw before
    // the controller is built.
    return newInstance(fragment, viewFactory, routerProvider.get(), backgroundColorProvider.get());
  }
}
