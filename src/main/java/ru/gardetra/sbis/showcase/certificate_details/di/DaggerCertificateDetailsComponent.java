/*
 * Assembles a certificate-details component from three caller-supplied objects and exposes them,
 * plus a context and a resource provider read from the common singleton component. Callers get a
 * Builder from builder(), pass the dependency, command provider and common component in any order,
 * then call build(), which refuses to run until all three are set. The resulting
 * CertificateDetailsComponentImpl keeps the three objects for its lifetime. getDependency and
 * getDomainCommandProvider return them as stored, while getContext and getResourceProvider ask the
 * common component on every call.
 */
package ru.gardetra.sbis.showcase.certificate_details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency;

@DaggerGenerated
public final class DaggerCertificateDetailsComponent {

    /**
     * Not instantiable; builder() is the only entry point.
     */
    private DaggerCertificateDetailsComponent() {
    }

    public static CertificateDetailsComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements CertificateDetailsComponent.Builder {
        private CertificateDetailsDependency dependency;
        private DomainCommandProvider commandProvider;
        private CommonSingletonComponent commonSingletonComponent;

        private Builder() {
        }

        @Override
        public Builder dependency(CertificateDetailsDependency certificateDetailsDependency) {
            // A null argument throws NullPointerException here, when it is set, instead of
            // surfacing later at build().
            this.dependency = Preconditions.checkNotNull(certificateDetailsDependency);
            return this;
        }

        @Override
        public Builder commandProvider(DomainCommandProvider commandProvider) {
            this.commandProvider = Preconditions.checkNotNull(commandProvider);
            return this;
        }

        @Override
        public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
            this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
            return this;
        }

        @Override
        public CertificateDetailsComponent build() {
            // Each check throws IllegalStateException naming the type whose setter was never
            // called. With several missing, the first in this order is the one reported: common
            // component, then command provider, then dependency.
            Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(commandProvider, DomainCommandProvider.class);
            Preconditions.checkBuilderRequirement(dependency, CertificateDetailsDependency.class);

            return new CertificateDetailsComponentImpl(
                    commonSingletonComponent, commandProvider, dependency
            );
        }
    }

    public static final class CertificateDetailsComponentImpl implements CertificateDetailsComponent {
        private final CertificateDetailsDependency dependency;
        private final DomainCommandProvider commandProvider;
        private final CommonSingletonComponent commonSingletonComponent;

        private final CertificateDetailsComponentImpl certificateDetailsComponentImpl = this;

        private CertificateDetailsComponentImpl(
                CommonSingletonComponent commonSingletonComponent,
                DomainCommandProvider commandProvider,
                CertificateDetailsDependency certificateDetailsDependency
        ) {
            // Stores references only; nothing is validated here because build() has already
            // checked all three.
            this.dependency = certificateDetailsDependency;
            this.commandProvider = commandProvider;
            this.commonSingletonComponent = commonSingletonComponent;
        }

        @Override
        public CertificateDetailsDependency getDependency() {
            return dependency;
        }

        @Override
        public DomainCommandProvider getDomainCommandProvider() {
            return commandProvider;
        }

        @Override
        public Context getContext() {
            // Not cached: each call reads through to the common component, and a null from it
            // throws NullPointerException rather than being returned.
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
        }

        @Override
        public ResourceProvider getResourceProvider() {
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
        }
    }
}
