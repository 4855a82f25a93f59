/*
 * Assembles an AddReviewComponent from four externally supplied objects and exposes them back
 * through its getters. Builder collects the inputs, and each setter rejects null. build() checks
 * that all four were set before creating AddReviewComponentImpl, which stores them in final
 * fields. The component creates no objects itself, and the context is fetched from
 * CommonSingletonComponent on every getContext() call rather than stored. Setters may be called in
 * any order or repeated, with the last value winning, but build() must come after all four.
 */
package ru.gardetra.sbis.showcase.review_creator.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAddReviewComponent {
  private DaggerAddReviewComponent() {
  }

  public static AddReviewComponent.Builder builder() {
    return new Builder();
  }

  public static final class AddReviewComponentImpl implements AddReviewComponent {
    private final AddReviewComponentImpl addReviewComponentImpl = this;

    private final AddReviewDependency dependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final LoginInterface loginInterface;

    private final DomainCommandProvider domainCommandProvider;

    /**
     * The parameter order here (common component, domain command provider, login interface,
     * dependency) differs from the field order. build() passes the arguments positionally, so any
     * change to this signature needs a matching edit there.
     */
    private AddReviewComponentImpl(CommonSingletonComponent commonSingletonComponent,
        DomainCommandProvider domainCommandProviderParam, LoginInterface loginInterfaceParam,
        AddReviewDependency dependencyParam) {


      this.dependency = dependencyParam;
      this.commonSingletonComponent = commonSingletonComponent;
      this.loginInterface = loginInterfaceParam;
      this.domainCommandProvider = domainCommandProviderParam;
    }

    @Override
    public Context getContext() {
      // Delegates on each call and throws NullPointerException if the singleton component returns
      // null, so callers never get a null context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public AddReviewDependency getDependency() {
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }
  }

  public static final class Builder implements AddReviewComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private LoginInterface loginInterface;

    private AddReviewDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Preconditions.checkNotNull throws NullPointerException immediately on null, so a bad input
      // fails at the setter rather than later at build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(AddReviewDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public AddReviewComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of any input never
      // set. The four checks run in this order, so only the first missing input is reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, AddReviewDependency.class);
      return new AddReviewComponentImpl(commonSingletonComponent, domainCommandProvider, loginInterface, dependency);
    }
  }
}
