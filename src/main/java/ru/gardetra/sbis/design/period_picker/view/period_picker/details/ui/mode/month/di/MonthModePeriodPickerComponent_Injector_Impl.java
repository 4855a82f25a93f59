/*
 * Implements the month-mode Injector by passing each inject call on to the controller factory,
 * which combines the given fragment with the graph's other dependencies. Both static methods wrap
 * one new instance in a provider, so every request to that provider returns the same injector.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController_Factory;

@DaggerGenerated
public final class MonthModePeriodPickerComponent_Injector_Impl implements MonthModePeriodPickerComponent.Injector {
  /**
   * This factory holds the controller's graph dependencies and still needs the fragment for each
   * call.
   */
  private final MonthModePeriodPickerController_Factory delegateFactory;

  public MonthModePeriodPickerComponent_Injector_Impl(MonthModePeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MonthModePeriodPickerController inject(Fragment fragment) {
    // Each call builds a new controller for the fragment it is given.
    return delegateFactory.get(fragment);
  }

  public static Provider<MonthModePeriodPickerComponent.Injector> create(MonthModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new MonthModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create, but it returns Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<MonthModePeriodPickerComponent.Injector> createFactoryProvider(
      MonthModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new MonthModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}
