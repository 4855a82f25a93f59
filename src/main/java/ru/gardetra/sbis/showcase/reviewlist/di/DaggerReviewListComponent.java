/*
 * Builds the review list component from four externally supplied dependencies and hands them back
 * through its accessor methods. builder returns a Builder whose setters reject null at once; build
 * then checks that all four were set and creates ReviewListComponentImpl with them. The component
 * returns the domain command provider, the dependency and the login interface exactly as given. It
 * takes the context and network utilities from the common singleton component on every call,
 * failing with a NullPointerException if that component yields null.
 */
package ru.gardetra.sbis.showcase.reviewlist.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

import unnamed.DaggerBuilderMarker;
import unnamed.DaggerComponentImplMarker;

@DaggerGenerated
public final class DaggerReviewListComponent {
  private DaggerReviewListComponent() {
  }

  public static ReviewListComponent.Builder builder() {
    // The null marker picks the public constructor, which only runs the private no-arg one, so all
    // four fields start out null.
    return new Builder(null);
  }

  public static final class Builder implements ReviewListComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider;

    private LoginInterface loginInterface;

    private ReviewListDependency dependency;

    public Builder(DaggerBuilderMarker marker) {
      this();
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Each setter overwrites any earlier value, and a null argument throws a
      // NullPointerException immediately instead of surfacing at build time.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(
        ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(ReviewListDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public ReviewListComponent build() {
      // Each check throws IllegalStateException for a dependency that was never set; they run in
      // this order, so with both the login interface and the dependency missing, the login
      // interface is reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, ReviewListComponentInitializer.DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, ReviewListDependency.class);
      // The null marker routes through the public constructor, which forwards the four values
      // unchanged.
      return new ReviewListComponentImpl(commonSingletonComponent, domainCommandProvider, loginInterface, dependency, null);
    }

    private Builder() {
    }
  }

  public static final class ReviewListComponentImpl implements ReviewListComponent {
    private final ReviewListDependency dependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final ReviewListComponentImpl reviewListComponentImpl = this;

    private final LoginInterface loginInterface;

    private final ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider;

    public ReviewListComponentImpl(CommonSingletonComponent commonSingletonComponent,
        ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider,
        LoginInterface loginInterface, ReviewListDependency dependency,
        DaggerComponentImplMarker marker) {
      this(commonSingletonComponent, domainCommandProvider, loginInterface, dependency);
    }

    private ReviewListComponentImpl(CommonSingletonComponent commonSingletonComponent,
        ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider,
        LoginInterface loginInterface, ReviewListDependency dependency) {

      this.dependency = dependency;
      this.commonSingletonComponent = commonSingletonComponent;
      this.loginInterface = loginInterface;
      this.domainCommandProvider = domainCommandProvider;
    }

    @Override
    public ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider(
        ) {
      // Returns the very instance passed to the builder; nothing is wrapped or created here.
      return domainCommandProvider;
    }

    @Override
    public ReviewListDependency getDependency() {
      return dependency;
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks the common singleton component anew, and a null result throws a
      // NullPointerException rather than being returned.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // Same delegation as getContext: fetched on every call and checked for null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }
  }
}
