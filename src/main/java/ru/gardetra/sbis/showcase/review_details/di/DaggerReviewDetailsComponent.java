/*
 * Assembles the review details component from four caller-supplied objects. The builder records
 * each one and rejects null at the setter, and build refuses to proceed until all four are set,
 * then passes them to the component. The component only stores them and returns them from its
 * getters, except for the context, which it requests from the common singleton component on every
 * call.
 */
package ru.gardetra.sbis.showcase.review_details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Этот класс генерируется автоматически.
 * DI-фреймворк dagger.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PublicConstructor"
})
public final class DaggerReviewDetailsComponent {
  private DaggerReviewDetailsComponent() {
  }

  // Each call returns a fresh builder with nothing set, so all four setters must be called on it
  // before build.
  public static ReviewDetailsComponent.Builder builder() {
    return new Builder();
  }

  public static final class ReviewDetailsComponentImpl implements ReviewDetailsComponent {
    private final ReviewDetailsComponentImpl reviewDetailsComponentImpl = this;

    private final ReviewDetailsDependency dependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final LoginInterface loginInterface;

    private final DomainCommandProvider domainProvider;

    private ReviewDetailsComponentImpl(
        CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainProviderParam,
        LoginInterface loginInterfaceParam,
        ReviewDetailsDependency dependencyParam) {

      this.dependency = dependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.loginInterface = loginInterfaceParam;
      this.domainProvider = domainProviderParam;
    }

    @Override
    public ReviewDetailsDependency getDependency() {
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    /**
     * Not stored at construction: each call asks the common singleton component again and throws
     * if that returns null.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }

  public static final class Builder implements ReviewDetailsComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainProvider;

    private LoginInterface loginInterface;

    private ReviewDetailsDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponentParam) {
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than at build; calling a setter again replaces the earlier value, and returning this
      // allows chained calls.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponentParam);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProviderParam) {
      this.domainProvider = Preconditions.checkNotNull(domainProviderParam);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterfaceParam) {
      this.loginInterface = Preconditions.checkNotNull(loginInterfaceParam);
      return this;
    }

    @Override
    public Builder dependency(ReviewDetailsDependency dependencyParam) {
      this.dependency = Preconditions.checkNotNull(dependencyParam);
      return this;
    }

    @Override
    public ReviewDetailsComponent build() {
      // Each check throws IllegalStateException naming the class if that setter was never called;
      // with several unset, the first one in this order is reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, ReviewDetailsDependency.class);
      // Each build makes a new component from the current values; the builder is not reset, so
      // building twice yields two components sharing the same four objects.
      return new ReviewDetailsComponentImpl(commonSingletonComponent, domainProvider, loginInterface, dependency);
    }
  }
}
