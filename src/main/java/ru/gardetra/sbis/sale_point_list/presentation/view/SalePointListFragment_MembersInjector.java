/*
 * Sets the controllerInjector field of SalePointListFragment from a provider. injectMembers reads
 * the provider once per call, so injecting the same fragment twice replaces the field with
 * whatever the provider returns the second time. The static injectControllerInjector writes a
 * value passed in directly, for a caller that already holds one.
 */
package ru.gardetra.sbis.sale_point_list.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.sale_point_list.di.SalePointListInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListFragment_MembersInjector implements MembersInjector<SalePointListFragment> {
  private final Provider<SalePointListInjector> controllerInjectorProvider;

  public SalePointListFragment_MembersInjector(
      Provider<SalePointListInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<SalePointListFragment> create(
      Provider<SalePointListInjector> controllerInjectorProvider) {
    return new SalePointListFragment_MembersInjector(controllerInjectorProvider);
  }

  @Override
  public void injectMembers(SalePointListFragment instance) {
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment.controllerInjector")
  public static void injectControllerInjector(SalePointListFragment instance,
      SalePointListInjector controllerInjector) {
    // Overwrites any earlier value without checks.
    instance.controllerInjector = controllerInjector;
  }
}
