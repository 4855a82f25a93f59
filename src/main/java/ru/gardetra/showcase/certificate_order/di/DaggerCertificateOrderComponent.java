/*
 * Assembles the certificate order component. Builder collects a CommonSingletonComponent and a
 * DomainCommandProvider, rejects null for either, and refuses to build unless both are set. The
 * resulting CertificateOrderComponentImpl asks the common component for the context and resource
 * provider on each call, and returns the stored command provider unchanged.
 */
package ru.gardetra.showcase.certificate_order.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCertificateOrderComponent {
  private DaggerCertificateOrderComponent() {
  }

  // Each call returns a fresh, empty builder.
  public static CertificateOrderComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CertificateOrderComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private CertificateOrderComponentInitializer.DomainCommandProvider domainCommandProvider;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // checkNotNull throws NullPointerException at once for a null argument rather than waiting
      // until build.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(
        CertificateOrderComponentInitializer.DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public CertificateOrderComponent build() {
      // Throws IllegalStateException naming the type if either dependency was never set.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, CertificateOrderComponentInitializer.DomainCommandProvider.class);
      return new CertificateOrderComponentImpl(commonSingletonComponent, domainCommandProvider);
    }
  }

  public static final class CertificateOrderComponentImpl implements CertificateOrderComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final CertificateOrderComponentInitializer.DomainCommandProvider domainCommandProvider;

    private final CertificateOrderComponentImpl certificateOrderComponentImpl = this;

    private CertificateOrderComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        CertificateOrderComponentInitializer.DomainCommandProvider domainCommandProviderParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.domainCommandProvider = domainCommandProviderParam;
    }

    @Override
    public Context getContext() {
      // Asks the common component on every call and throws NullPointerException if it returns
      // null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public CertificateOrderComponentInitializer.DomainCommandProvider getDomainCommandProvider() {
      // Returns the same instance that was given to the builder.
      return domainCommandProvider;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
