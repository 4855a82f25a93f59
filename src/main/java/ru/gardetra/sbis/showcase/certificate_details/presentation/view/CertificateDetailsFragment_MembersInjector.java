/*
 * Dagger members injector that sets CertificateDetailsFragment's resourceProvider field.
 * injectMembers reads the provider and passes the value to the static setter, which other code can
 * also call directly with its own value.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Fills CertificateDetailsFragment's injected resource provider.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateDetailsFragment_MembersInjector implements MembersInjector<CertificateDetailsFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  public CertificateDetailsFragment_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CertificateDetailsFragment> create(
      Provider<ResourceProvider> resourceProvider) {
    return new CertificateDetailsFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CertificateDetailsFragment instance) {
    // Reads the provider anew for each injection, so each fragment gets whatever the provider
    // yields at that moment.
    injectResourceProvider(instance, resourceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateDetailsFragment.resourceProvider")
  public static void injectResourceProvider(CertificateDetailsFragment instance,
      ResourceProvider resourceProvider) {
    // Writes the field directly, which requires the fragment's resourceProvider to be visible from
    // this package.
    instance.resourceProvider = resourceProvider;
  }
}
