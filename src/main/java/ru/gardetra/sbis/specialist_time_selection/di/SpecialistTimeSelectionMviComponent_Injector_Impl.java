/*
 * Adapts the component's controller factory to the Injector interface. Each inject call passes the
 * fragment to SpecialistTimeSelectionMviController_Factory.get and returns the controller it
 * builds, so the injector keeps no state besides that factory.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment;
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviController;
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialistTimeSelectionMviComponent_Injector_Impl implements SpecialistTimeSelectionMviComponent.Injector {
  private final SpecialistTimeSelectionMviController_Factory delegateFactory;

  public SpecialistTimeSelectionMviComponent_Injector_Impl(
      SpecialistTimeSelectionMviController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpecialistTimeSelectionMviController inject(
      SpecialistTimeSelectionMviFragment fragment) {
    return delegateFactory.get(fragment);
  }

  // create and createFactoryProvider differ only in the Provider type they return. Both wrap one
  // new injector in InstanceFactory, so every get returns that same instance.
  public static Provider<SpecialistTimeSelectionMviComponent.Injector> create(
      SpecialistTimeSelectionMviController_Factory delegateFactory) {
    return InstanceFactory.create(new SpecialistTimeSelectionMviComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SpecialistTimeSelectionMviComponent.Injector> createFactoryProvider(
      SpecialistTimeSelectionMviController_Factory delegateFactory) {
    return InstanceFactory.create(new SpecialistTimeSelectionMviComponent_Injector_Impl(delegateFactory));
  }
}
