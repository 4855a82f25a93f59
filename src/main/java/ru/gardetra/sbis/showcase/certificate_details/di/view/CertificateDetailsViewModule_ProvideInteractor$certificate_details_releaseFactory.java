/*
 * Dagger factory that yields a CertificateDetailsInteractor by calling
 * CertificateDetailsViewModule's provideInteractor$brand with a DomainCommandProvider. Each get
 * reads the provider afresh and calls the module again; this class keeps no instance between
 * calls. The static helper gives the same result without a factory object.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsInteractor;
import ru.gardetra.sbis.showcase.certificate_details.di.DomainCommandProvider;

@ScopeMetadata("ru.gardetra.sbis.showcase.certificate_details.di.view.CertificateDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateDetailsViewModule_ProvideInteractor$certificate_details_releaseFactory implements Factory<CertificateDetailsInteractor> {
  private final CertificateDetailsViewModule module;

  // Supplies the module's only argument and is read on every get.
  private final Provider<DomainCommandProvider> providerProvider;

  public CertificateDetailsViewModule_ProvideInteractor$certificate_details_releaseFactory(CertificateDetailsViewModule module,
      Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CertificateDetailsInteractor get() {
    return provideInteractor$certificate_details_release(module, providerProvider.get());
  }

  public static CertificateDetailsViewModule_ProvideInteractor$certificate_details_releaseFactory create(CertificateDetailsViewModule module,
      Provider<DomainCommandProvider> providerProvider) {
    return new CertificateDetailsViewModule_ProvideInteractor$certificate_details_releaseFactory(module, providerProvider);
  }

  public static CertificateDetailsInteractor provideInteractor$certificate_details_release(CertificateDetailsViewModule instance, DomainCommandProvider provider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here, so a null never reaches the code that asked for the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
