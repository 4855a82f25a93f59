/*
 * Adapts the controller factory to PeriodPickerComponent.Injector, turning a Fragment into a
 * PeriodPickerController. The static methods wrap one instance of this class in a provider, typed
 * for javax.inject or for Dagger's own Provider.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController_Factory;

@DaggerGenerated
public final class PeriodPickerComponent_Injector_Impl implements PeriodPickerComponent.Injector {
  private final PeriodPickerController_Factory delegateFactory;

  public PeriodPickerComponent_Injector_Impl(PeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodPickerController inject(Fragment fragment) {
    // Passes the fragment straight to the controller factory and returns its result.
    return delegateFactory.get(fragment);
  }

  public static Provider<PeriodPickerComponent.Injector> create(
      PeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodPickerComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create, except that the return type is the dagger.internal Provider that
   * DaggerPeriodPickerComponent stores.
   */
  public static dagger.internal.Provider<PeriodPickerComponent.Injector> createFactoryProvider(
      PeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}
