/*
 * Dagger Factory that produces the screen's CompanyDetailsMapInteractor by passing the current
 * DomainCommandProvider to the module's provideInteractor$brand. get() resolves the provider and
 * then calls the static method, which can also be called directly with a value that is already
 * resolved.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapInteractor;
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.DomainCommandProvider;

@ScopeMetadata("ru.gardetra.sbis.showcase.companiesdetailsmap.di.view.CompanyDetailsMapViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsMapViewModule_ProvideInteractor$companiesdetailsmap_releaseFactory implements Factory<CompanyDetailsMapInteractor> {
  private final CompanyDetailsMapViewModule module;

  private final Provider<DomainCommandProvider> providerProvider;

  public CompanyDetailsMapViewModule_ProvideInteractor$companiesdetailsmap_releaseFactory(
      CompanyDetailsMapViewModule module, Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyDetailsMapInteractor get() {
    return provideInteractor$companiesdetailsmap_release(module, providerProvider.get());
  }

  // create only wraps its arguments, and nothing is resolved until get() is called.
  public static CompanyDetailsMapViewModule_ProvideInteractor$companiesdetailsmap_releaseFactory create(
      CompanyDetailsMapViewModule module, Provider<DomainCommandProvider> providerProvider) {
    return new CompanyDetailsMapViewModule_ProvideInteractor$companiesdetailsmap_releaseFactory(module, providerProvider);
  }

  public static CompanyDetailsMapInteractor provideInteractor$companiesdetailsmap_release(
      CompanyDetailsMapViewModule instance, DomainCommandProvider provider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
