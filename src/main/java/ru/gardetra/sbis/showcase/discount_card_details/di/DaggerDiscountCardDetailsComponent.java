/*
 * Builds the discount card details component from five objects supplied from outside and hands
 * them back to its users. The Builder stores each object through its own setter, which rejects
 * null at once, so setters may be called in any order. build() then checks that all five were set
 * and passes them to DiscountCardDetailsComponentImpl, which keeps them in final fields and
 * returns them from its getters. The one exception is the Context, which the component does not
 * store but reads from CommonSingletonComponent on every call.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerDiscountCardDetailsComponent {
  /**
   * The constructor is private, so the only way to get a component is through builder().
   */
  private DaggerDiscountCardDetailsComponent() {
  }

  /**
   * Creates a new builder.
   */
  public static DiscountCardDetailsComponent.Builder builder() {
    // Each call returns a new Builder with every field still null, so builders never share partly
    // set state.
    return new Builder();
  }

  /**
   * A Builder holds its values in plain mutable fields and is not meant for reuse across threads,
   * and the last call to a setter wins.
   */
  public static final class Builder implements DiscountCardDetailsComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DiscountCardDetailsComponentInitializer.DomainCommandProvider commandProvider;

    private LoginInterface loginInterface;

    private DiscountCardDetailsDependency dependency;

    private PublishSubject<Unit> joinReferralProgramEventSubject;

    private Builder() {
    }

    @Override
    public Builder commandProvider(
        DiscountCardDetailsComponentInitializer.DomainCommandProvider commandProvider) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null argument fails at
      // the setter rather than later inside build().
      this.commandProvider = Preconditions.checkNotNull(commandProvider);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(DiscountCardDetailsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder joinReferralProgramEventSubject(
        PublishSubject<Unit> joinReferralProgramEventSubject) {
      this.joinReferralProgramEventSubject = Preconditions.checkNotNull(joinReferralProgramEventSubject);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public DiscountCardDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the given class when a setter
      // was never called. For example, leaving out loginInterface(...) fails on the third check,
      // after the first two have passed.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(commandProvider, DiscountCardDetailsComponentInitializer.DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, DiscountCardDetailsDependency.class);
      Preconditions.checkBuilderRequirement(joinReferralProgramEventSubject, PublishSubject.class);
      // The arguments follow the constructor's parameter order, not the order of the setters, so
      // any reordering has to be done in both places together.
      return new DiscountCardDetailsComponentImpl(commonSingletonComponent, commandProvider, loginInterface, dependency, joinReferralProgramEventSubject);
    }
  }

  /**
   * Once built, the instance cannot be changed: every field except the Context is fixed when the
   * object is created.
   */
  public static final class DiscountCardDetailsComponentImpl implements DiscountCardDetailsComponent {
    private final DiscountCardDetailsDependency dependency;

    private final DiscountCardDetailsComponentImpl discountCardDetailsComponentImpl = this;

    private final DiscountCardDetailsComponentInitializer.DomainCommandProvider commandProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final LoginInterface loginInterface;

    private final PublishSubject<Unit> joinReferralProgramEventSubject;

    private DiscountCardDetailsComponentImpl(
        CommonSingletonComponent commonSingletonComponentParam,
        DiscountCardDetailsComponentInitializer.DomainCommandProvider commandProviderParam,
        LoginInterface loginInterfaceParam, DiscountCardDetailsDependency dependencyParam,
        PublishSubject<Unit> joinReferralProgramEventSubjectParam) {

      this.dependency = dependencyParam;
      this.commandProvider = commandProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.loginInterface = loginInterfaceParam;
      this.joinReferralProgramEventSubject = joinReferralProgramEventSubjectParam;
    }

    @Override
    public DiscountCardDetailsComponentInitializer.DomainCommandProvider getCommandProvider() {
      return commandProvider;
    }

    @Override
    public Context getContext() {
      // The Context is looked up again on each call. checkNotNullFromComponent throws
      // NullPointerException if CommonSingletonComponent returns null, so a missing context shows
      // up here and not at build time.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DiscountCardDetailsDependency getDependency() {
      return dependency;
    }

    @Override
    public PublishSubject<Unit> getJoinReferralProgramEventSubject() {
      return joinReferralProgramEventSubject;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }
  }
}
