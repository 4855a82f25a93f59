/*
 * Assembles the user-certificates component: a Builder collects a common singleton component and a
 * UserCertificatesDependency, and build returns an implementation that exposes that dependency.
 * Both setters must be called before build. Each setter rejects null at the call, and build fails
 * if either was never set.
 */
package ru.obnera.user_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.user_certificates.contract.UserCertificatesDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerUserCertificatesComponent {

    public static UserCertificatesComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements UserCertificatesComponent.Builder {
        public CommonSingletonComponent singletonComponent;

        public UserCertificatesDependency dependency;

        @Override
        public Builder commonSingletonComponent(final CommonSingletonComponent component) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
            // fails here rather than later in build.
            this.singletonComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder dependency(final UserCertificatesDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public UserCertificatesComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when a
            // setter was skipped. The singleton component is checked first, so it is the one
            // reported when both are missing.
            Preconditions.checkBuilderRequirement(singletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(dependency, UserCertificatesDependency.class);
            return new UserCertificatesComponentImpl(singletonComponent, dependency);
        }
    }

    public static final class UserCertificatesComponentImpl implements UserCertificatesComponent {
        public final UserCertificatesDependency dependency;

        public final UserCertificatesComponentImpl self = this;

        public UserCertificatesComponentImpl(final CommonSingletonComponent singletonComponent, final UserCertificatesDependency dependency) {
            this.dependency = dependency;
        }

        @Override
        public UserCertificatesDependency getDependency() {
            return dependency;
        }
    }
}
