/*
 * Injects a ResourceProvider into an already constructed CertificateOrderFragment. injectMembers
 * reads the provider once per call and passes the value to the static injectResourceProvider. That
 * method assigns the fragment's resourceProvider field directly, so the field has to stay
 * reachable from this package.
 */
package ru.gardetra.showcase.certificate_order.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Fills CertificateOrderFragment's injected resource provider.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateOrderFragment_MembersInjector implements MembersInjector<CertificateOrderFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  public CertificateOrderFragment_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CertificateOrderFragment> create(
      Provider<ResourceProvider> resourceProvider) {
    return new CertificateOrderFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CertificateOrderFragment instance) {
    // Calling injectMembers again overwrites the field with whatever the provider returns at that
    // time.
    injectResourceProvider(instance, resourceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.showcase.certificate_order.presentation.view.CertificateOrderFragment.resourceProvider")
  public static void injectResourceProvider(CertificateOrderFragment instance,
      ResourceProvider resourceProvider) {
    // No null check: the value is stored exactly as passed.
    instance.resourceProvider = resourceProvider;
  }
}
