/*
 * Supplies CertificateOrderInteractor to the view component. Each get() takes a
 * DomainCommandProvider from its provider and passes it to the module's provideInteractor$brand.
 * This class keeps no instance between calls, and the static method rejects a null result from the
 * module.
 */
package ru.gardetra.showcase.certificate_order.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderInteractor;
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponentInitializer;

@ScopeMetadata("ru.gardetra.showcase.certificate_order.di.view.CertificateOrderViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateOrderViewModule_ProvideInteractor$certificate_order_releaseFactory implements Factory<CertificateOrderInteractor> {
  private final CertificateOrderViewModule module;

  private final Provider<CertificateOrderComponentInitializer.DomainCommandProvider> domainCommandProviderProvider;

  public CertificateOrderViewModule_ProvideInteractor$certificate_order_releaseFactory(CertificateOrderViewModule module, Provider<CertificateOrderComponentInitializer.DomainCommandProvider> domainCommandProviderProvider) {
    this.module = module;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
  }

  @Override
  public CertificateOrderInteractor get() {
    // Asks the provider and calls the module method again on every get().
    return provideInteractor$certificate_order_release(module, domainCommandProviderProvider.get());
  }

  public static CertificateOrderViewModule_ProvideInteractor$certificate_order_releaseFactory create(CertificateOrderViewModule module, Provider<CertificateOrderComponentInitializer.DomainCommandProvider> domainCommandProviderProvider) {
    return new CertificateOrderViewModule_ProvideInteractor$certificate_order_releaseFactory(module, domainCommandProviderProvider);
  }

  // Static, so provisioning can run without a factory instance. checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static CertificateOrderInteractor provideInteractor$certificate_order_release(CertificateOrderViewModule instance, CertificateOrderComponentInitializer.DomainCommandProvider domainCommandProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(domainCommandProvider));
  }
}
