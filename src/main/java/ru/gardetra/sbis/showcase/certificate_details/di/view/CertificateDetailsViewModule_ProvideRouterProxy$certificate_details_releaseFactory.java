/*
 * Dagger factory for the RouterProxy over CertificateDetailsRouter, needing nothing but
 * CertificateDetailsViewModule itself. Each get calls the module's provideRouterProxy$brand again,
 * and this class stores no result between calls. A proxy of this type is one of the presenter
 * factory's inputs.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter;

@ScopeMetadata("ru.gardetra.sbis.showcase.certificate_details.di.view.CertificateDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateDetailsViewModule_ProvideRouterProxy$certificate_details_releaseFactory implements Factory<RouterProxy<CertificateDetailsRouter>> {
  private final CertificateDetailsViewModule module;

  public CertificateDetailsViewModule_ProvideRouterProxy$certificate_details_releaseFactory(CertificateDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<CertificateDetailsRouter> get() {
    return provideRouterProxy$certificate_details_release(module);
  }

  public static CertificateDetailsViewModule_ProvideRouterProxy$certificate_details_releaseFactory create(CertificateDetailsViewModule module) {
    return new CertificateDetailsViewModule_ProvideRouterProxy$certificate_details_releaseFactory(module);
  }

  public static RouterProxy<CertificateDetailsRouter> provideRouterProxy$certificate_details_release(CertificateDetailsViewModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive a proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
