/*
 * Implements the Injector assisted factory by delegating to the controller factory. The fragment
 * is passed as the assisted argument, and the factory supplies the controller's other
 * dependencies.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController_Factory;

@DaggerGenerated
public final class YearModePeriodPickerComponent_Injector_Impl implements YearModePeriodPickerComponent.Injector {
  /**
   * Holds every controller dependency except the fragment, which comes with each call.
   */
  private final YearModePeriodPickerController_Factory delegateFactory;

  public YearModePeriodPickerComponent_Injector_Impl(YearModePeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YearModePeriodPickerController inject(Fragment fragment) {
    // The fragment is passed straight through and is not kept in this object.
    return delegateFactory.get(fragment);
  }

  /**
   * Both creators wrap one instance in an InstanceFactory, so the provider returns that same
   * injector each time. The two differ only in which Provider type they return.
   */
  public static Provider<YearModePeriodPickerComponent.Injector> create(YearModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new YearModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<YearModePeriodPickerComponent.Injector> createFactoryProvider(
      YearModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new YearModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}
