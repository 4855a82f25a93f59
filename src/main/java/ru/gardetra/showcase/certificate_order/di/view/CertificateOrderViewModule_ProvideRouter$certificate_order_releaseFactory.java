/*
 * Supplies the CertificateOrderRouter for the view component by calling the module's
 * provideRouter$brand with an AndroidComponent taken from a provider. The instance get() and the
 * static helper share one code path, so a null from the module fails the same way in both.
 */
package ru.gardetra.showcase.certificate_order.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter;

@ScopeMetadata("ru.gardetra.showcase.certificate_order.di.view.CertificateOrderViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateOrderViewModule_ProvideRouter$certificate_order_releaseFactory implements Factory<CertificateOrderRouter> {
  private final CertificateOrderViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  public CertificateOrderViewModule_ProvideRouter$certificate_order_releaseFactory(
      CertificateOrderViewModule module, Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public CertificateOrderRouter get() {
    // Pulls the AndroidComponent on every call and caches nothing itself; the view component wraps
    // this factory in DoubleCheck, so the module is reached once per component.
    return provideRouter$certificate_order_release(module, androidComponentProvider.get());
  }

  public static CertificateOrderViewModule_ProvideRouter$certificate_order_releaseFactory create(
      CertificateOrderViewModule module, Provider<AndroidComponent> androidComponentProvider) {
    return new CertificateOrderViewModule_ProvideRouter$certificate_order_releaseFactory(module, androidComponentProvider);
  }

  public static CertificateOrderRouter provideRouter$certificate_order_release(
      CertificateOrderViewModule instance, AndroidComponent androidComponent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the caller as a router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent));
  }
}
