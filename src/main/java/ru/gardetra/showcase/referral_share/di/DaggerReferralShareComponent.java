/*
 * Dagger implementation of ReferralShareComponent. builder() returns a Builder that collects three
 * inputs: the common singleton component, the domain command provider and the
 * ReferralShareDependency. build() rejects any input left unset and hands all three to
 * ReferralShareComponentImpl. That implementation returns the two bound objects as they are, and
 * asks the common component for the Context and ResourceProvider on every call, so nothing is
 * cached here.
 */
package ru.gardetra.showcase.referral_share.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.showcase.referral_share.contract.ReferralShareDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReferralShareComponent {
  private DaggerReferralShareComponent() {
  }

  public static ReferralShareComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReferralShareComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private ReferralShareDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Each setter rejects null at once with a NullPointerException. Calling a setter again
      // replaces the earlier value, and build() uses the last one.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder dependency(ReferralShareDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public ReferralShareComponent build() {
      // Any input never set makes checkBuilderRequirement throw IllegalStateException naming that
      // class, so build() fails before a component exists.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, ReferralShareDependency.class);
      return new ReferralShareComponentImpl(commonSingletonComponent, domainCommandProvider, dependency);
    }
  }

  public static final class ReferralShareComponentImpl implements ReferralShareComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final DomainCommandProvider domainCommandProvider;

    private final ReferralShareDependency dependency;

    private final ReferralShareComponentImpl referralShareComponentImpl = this;

    private ReferralShareComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainCommandProviderParam, ReferralShareDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.domainCommandProvider = domainCommandProviderParam;
      this.dependency = dependencyParam;
    }

    @Override
    public Context getContext() {
      // Delegates to the common component on each call. checkNotNullFromComponent throws a
      // NullPointerException if that component returns null, so callers never receive a null
      // Context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      // Returns the exact instance given to the builder, so every consumer of this component
      // shares one DomainCommandProvider.
      return domainCommandProvider;
    }

    @Override
    public ReferralShareDependency getDependency() {
      return dependency;
    }
  }
}
