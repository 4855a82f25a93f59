/*
 * Implements SalePointSelectionInjector by forwarding each inject call to the controller factory,
 * which adds the router and colour from its providers. One instance is created per component and
 * wrapped as a constant provider.
 */
package ru.gardetra.sbis.sale_point_selection.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.sale_point_selection.presentation.controller.SalePointSelectionController;
import ru.gardetra.sbis.sale_point_selection.presentation.controller.SalePointSelectionController_Factory;
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment;
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointSelectionInjector_Impl implements SalePointSelectionInjector {
  private final SalePointSelectionController_Factory delegateFactory;

  public SalePointSelectionInjector_Impl(SalePointSelectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SalePointSelectionController inject(SalePointSelectionFragment fragment,
      Function1<? super View, SalePointSelectionView> viewFactory) {
    // A new controller is built on every call, and its constructor attaches a navigator, asks for
    // the list and binds the view each time.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static dagger.internal.Provider<SalePointSelectionInjector> createFactoryProvider(
      SalePointSelectionController_Factory delegateFactory) {
    // InstanceFactory returns the same object on every get.
    return InstanceFactory.create(new SalePointSelectionInjector_Impl(delegateFactory));
  }
}
