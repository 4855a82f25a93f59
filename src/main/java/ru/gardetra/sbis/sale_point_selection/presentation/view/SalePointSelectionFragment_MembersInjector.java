/*
 * Assigns the controllerInjector field of SalePointSelectionFragment. injectMembers reads the
 * provider on each call, while injectControllerInjector writes a value given directly. The
 * component's inject uses the static form with its single injector instance.
 */
package ru.gardetra.sbis.sale_point_selection.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.sale_point_selection.di.view.SalePointSelectionInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointSelectionFragment_MembersInjector implements MembersInjector<SalePointSelectionFragment> {
  private final Provider<SalePointSelectionInjector> controllerInjectorProvider;

  public SalePointSelectionFragment_MembersInjector(
      Provider<SalePointSelectionInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<SalePointSelectionFragment> create(
      Provider<SalePointSelectionInjector> controllerInjectorProvider) {
    return new SalePointSelectionFragment_MembersInjector(controllerInjectorProvider);
  }

  @Override
  public void injectMembers(SalePointSelectionFragment instance) {
    // Re-reads the provider every time, so repeated injection picks up whatever it returns then.
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment.controllerInjector")
  public static void injectControllerInjector(SalePointSelectionFragment instance,
      SalePointSelectionInjector controllerInjector) {
    // Overwrites any earlier value; injecting twice replaces the injector.
    instance.controllerInjector = controllerInjector;
  }
}
