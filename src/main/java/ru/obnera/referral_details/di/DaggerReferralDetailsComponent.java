/*
 * Builds the referral details component from three required parts: a common singleton component,
 * the screen's dependency and a domain command provider. Each builder setter rejects null at once.
 * build() checks that all three were set before it creates ReferralDetailsComponentImpl. That impl
 * stores the three parts and hands them back through its getters. The context is the one value not
 * stored: it is read from the common component on every call.
 */
package ru.obnera.referral_details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.referral_details.contract.ReferralDetailsDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerReferralDetailsComponent {

    /**
     * Each call returns a new Builder, so components built from separate calls share no builder
     * state.
     */
    public static ReferralDetailsComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ReferralDetailsComponent.Builder {
        public CommonSingletonComponent commonSingletonComponent;

        public ReferralDetailsDependency dependency;

        public DomainCommandProvider domainProvider;

        @Override
        public Builder commonSingletonComponent(final CommonSingletonComponent component) {
            // Passing null throws here, before build() is reached.
            this.commonSingletonComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder dependency(final ReferralDetailsDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder domainProvider(final DomainCommandProvider provider) {
            this.domainProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        @Override
        public ReferralDetailsComponent build() {
            // These checks throw when a setter was never called, so a component cannot exist with
            // a missing part.
            Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(dependency, ReferralDetailsDependency.class);
            Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
            // The impl keeps the exact instances given to the builder and returns them unchanged
            // from its getters.
            return new ReferralDetailsComponentImpl(commonSingletonComponent, dependency, domainProvider);
        }
    }

    public static final class ReferralDetailsComponentImpl implements ReferralDetailsComponent {
        public final CommonSingletonComponent commonSingletonComponent;

        public final ReferralDetailsDependency dependency;

        public final DomainCommandProvider domainProvider;

        public final ReferralDetailsComponentImpl self = this;

        public ReferralDetailsComponentImpl(final CommonSingletonComponent commonSingletonComponent,
            final ReferralDetailsDependency dependency, final DomainCommandProvider domainProvider) {
            this.commonSingletonComponent = commonSingletonComponent;
            this.dependency = dependency;
            this.domainProvider = domainProvider;
        }

        @Override
        public Context getContext() {
            // The context is not cached: each call asks the common component again and throws if
            // that returns null.
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
        }

        @Override
        public DomainCommandProvider getDomainCommandProvider() {
            return domainProvider;
        }

        @Override
        public ReferralDetailsDependency getDependency() {
            return dependency;
        }
    }
}
