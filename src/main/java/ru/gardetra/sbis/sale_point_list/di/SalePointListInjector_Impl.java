/*
 * Implements the assisted factory by forwarding inject's two arguments unchanged to
 * SalePointListController_Factory, which builds the controller. create and createFactoryProvider
 * each wrap one new injector in an InstanceFactory, so the resulting provider returns that same
 * injector on every get.
 */
package ru.gardetra.sbis.sale_point_list.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController;
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController_Factory;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListInjector_Impl implements SalePointListInjector {
  private final SalePointListController_Factory delegateFactory;

  public SalePointListInjector_Impl(SalePointListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SalePointListController inject(SalePointListFragment fragment,
      Function1<? super View, SalePointListView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<SalePointListInjector> create(
      SalePointListController_Factory delegateFactory) {
    return InstanceFactory.create(new SalePointListInjector_Impl(delegateFactory));
  }

  // Same wrapping as create, but the return type is declared as dagger.internal.Provider instead
  // of javax.inject.Provider.
  public static dagger.internal.Provider<SalePointListInjector> createFactoryProvider(
      SalePointListController_Factory delegateFactory) {
    return InstanceFactory.create(new SalePointListInjector_Impl(delegateFactory));
  }
}
