/*
 * Supplies the certificate order screen's RouterProxy<CertificateOrderRouter>, built by the
 * module's provideRouterProxy$brand with no other inputs. get() forwards to the static
 * provideRouterProxy$certificate_order_release, which rejects a null result. Nothing is kept
 * between calls, so each get() asks the module again.
 */
package ru.gardetra.showcase.certificate_order.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter;

@ScopeMetadata("ru.gardetra.showcase.certificate_order.di.view.CertificateOrderViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateOrderViewModule_ProvideRouterProxy$certificate_order_releaseFactory implements Factory<RouterProxy<CertificateOrderRouter>> {
  private final CertificateOrderViewModule module;

  // Only keeps the module; no proxy is created until get() runs.
  public CertificateOrderViewModule_ProvideRouterProxy$certificate_order_releaseFactory(CertificateOrderViewModule module) {
    this.module = module;

  }

  @Override
  public RouterProxy<CertificateOrderRouter> get() {
    return provideRouterProxy$certificate_order_release(module);
  }

  public static CertificateOrderViewModule_ProvideRouterProxy$certificate_order_releaseFactory create(CertificateOrderViewModule module) {
    return new CertificateOrderViewModule_ProvideRouterProxy$certificate_order_releaseFactory(module);
  }

  public static RouterProxy<CertificateOrderRouter> provideRouterProxy$certificate_order_release(CertificateOrderViewModule instance) {
    // A null proxy from the module fails here with NullPointerException instead of surfacing later
    // where the proxy is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
