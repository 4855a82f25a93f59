/*
 * Exposes the module's delivery button presenter method as a Dagger factory. Each get() calls that
 * method again on the stored module and rejects a null result; the class keeps no instance of its
 * own despite the scope it records.
 */
package ru.gardetra.brands.company_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract;

@ScopeMetadata("ru.gardetra.brands.company_details.di.view.CompanyDetailsHostViewScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyDetailsHostViewModule_ProvideDeliveryButtonPresenter$company_details_releaseFactory implements Factory<DeliveryButtonContract.Presenter> {
  private final CompanyDetailsHostViewModule module;

  public CompanyDetailsHostViewModule_ProvideDeliveryButtonPresenter$company_details_releaseFactory(
      CompanyDetailsHostViewModule module) {
    this.module = module;
  }

  @Override
  public DeliveryButtonContract.Presenter get() {
    return provideDeliveryButtonPresenter$company_details_release(module);
  }

  /**
   * Equivalent to the constructor; neither one calls the module.
   */
  public static CompanyDetailsHostViewModule_ProvideDeliveryButtonPresenter$company_details_releaseFactory create(
      CompanyDetailsHostViewModule module) {
    return new CompanyDetailsHostViewModule_ProvideDeliveryButtonPresenter$company_details_releaseFactory(module);
  }

  public static DeliveryButtonContract.Presenter provideDeliveryButtonPresenter$company_details_release(
      CompanyDetailsHostViewModule instance) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryButtonPresenter$brand());
  }
}
