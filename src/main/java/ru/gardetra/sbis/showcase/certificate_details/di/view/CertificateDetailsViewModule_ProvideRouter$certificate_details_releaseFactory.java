/*
 * Supplies the certificate-details router by delegating to
 * CertificateDetailsViewModule.provideRouter$brand with an AndroidComponent and a
 * CertificateDetailsDependency pulled from their providers. The view component builds it through
 * create() and wraps it in DoubleCheck. So although this factory makes a new router on every
 * get(), one view component sees a single router.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.certificate_details.di.view.CertificateDetailsViewScope")
public final class CertificateDetailsViewModule_ProvideRouter$certificate_details_releaseFactory implements Factory<CertificateDetailsRouter> {
  private final CertificateDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CertificateDetailsDependency> dependencyProvider;

  public CertificateDetailsViewModule_ProvideRouter$certificate_details_releaseFactory(
      CertificateDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<CertificateDetailsDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CertificateDetailsRouter get() {
    // Both providers are resolved again on each call, so every router built here uses whatever
    // they return at that moment.
    return provideRouter$certificate_details_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static CertificateDetailsViewModule_ProvideRouter$certificate_details_releaseFactory create(
      CertificateDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<CertificateDetailsDependency> dependencyProvider) {
    return new CertificateDetailsViewModule_ProvideRouter$certificate_details_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  /**
   * Static so the provision can be run without a factory instance, given a module and
   * already-resolved arguments.
   */
  public static CertificateDetailsRouter provideRouter$certificate_details_release(
      CertificateDetailsViewModule instance, AndroidComponent androidComponent,
      CertificateDetailsDependency dependency) {
    // A null from the module method throws NullPointerException, so callers can rely on a non-null
    // router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
