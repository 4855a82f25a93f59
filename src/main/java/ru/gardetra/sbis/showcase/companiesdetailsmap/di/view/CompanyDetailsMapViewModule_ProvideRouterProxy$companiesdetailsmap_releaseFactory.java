/*
 * Dagger Factory for the screen's RouterProxy of CompanyDetailsMapRouter. It needs no other
 * bindings: both get() and the static provideRouterProxy method only ask the module's
 * provideRouterProxy$brand, and the result is checked to be non-null.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.companiesdetailsmap.di.view.CompanyDetailsMapViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsMapViewModule_ProvideRouterProxy$companiesdetailsmap_releaseFactory implements Factory<RouterProxy<CompanyDetailsMapRouter>> {
  private final CompanyDetailsMapViewModule module;

  public CompanyDetailsMapViewModule_ProvideRouterProxy$companiesdetailsmap_releaseFactory(
      CompanyDetailsMapViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<CompanyDetailsMapRouter> get() {
    return provideRouterProxy$companiesdetailsmap_release(module);
  }

  public static CompanyDetailsMapViewModule_ProvideRouterProxy$companiesdetailsmap_releaseFactory create(
      CompanyDetailsMapViewModule module) {
    return new CompanyDetailsMapViewModule_ProvideRouterProxy$companiesdetailsmap_releaseFactory(module);
  }

  public static RouterProxy<CompanyDetailsMapRouter> provideRouterProxy$companiesdetailsmap_release(
      CompanyDetailsMapViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
