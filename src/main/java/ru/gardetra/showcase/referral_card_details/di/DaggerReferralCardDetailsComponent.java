/*
 * Assembles the referral card details component from five externally supplied objects and exposes
 * them to consumers. A caller gets a Builder from builder(), sets each input and calls build,
 * which refuses to proceed unless all five were provided. The resulting component returns four of
 * the inputs directly as the same stored instances on every call. The context, clipboard manager
 * and resource provider are fetched from the common singleton component each time they are
 * requested.
 */
package ru.gardetra.showcase.referral_card_details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerReferralCardDetailsComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerReferralCardDetailsComponent() {
  }

  public static ReferralCardDetailsComponent.Builder builder() {
    return new DaggerReferralCardDetailsComponent.Builder();
  }

  public static final class Builder implements ReferralCardDetailsComponent.Builder {
    /**
     * Each field stays null until its setter runs; setters reject null at once, so a null can only
     * remain here if that setter was never called.
     */
    private ReferralCardDetailsDependency dependency;

    private CommonSingletonComponent commonSingletonComponent;

    private LoginInterface loginInterface;

    private DomainCommandProvider domainProvider;

    private PublishSubject<Unit> joinReferralProgramEventSubject;

    private Builder() {
    }

    @Override
    public Builder dependency(ReferralCardDetailsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProvider) {
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    @Override
    public Builder joinReferralProgramEventSubject(
        PublishSubject<Unit> joinReferralProgramEventSubject) {
      this.joinReferralProgramEventSubject = Preconditions.checkNotNull(joinReferralProgramEventSubject);
      return this;
    }

    @Override
    public ReferralCardDetailsComponent build() {
      // Requirements are checked in this order and the first unset one throws
      // IllegalStateException; for example, with both loginInterface and dependency unset,
      // LoginInterface is the one reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(joinReferralProgramEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(dependency, ReferralCardDetailsDependency.class);
      // build keeps no state of its own, so calling it again makes a second component that shares
      // the same input objects, including the same event subject.
      return new ReferralCardDetailsComponentImpl(dependency, commonSingletonComponent, loginInterface, domainProvider, joinReferralProgramEventSubject);
    }
  }

  public static final class ReferralCardDetailsComponentImpl implements ReferralCardDetailsComponent {
    private final ReferralCardDetailsComponentImpl referralCardDetailsComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final ReferralCardDetailsDependency dependency;

    private final LoginInterface loginInterface;

    private final DomainCommandProvider domainProvider;

    /**
     * One subject per component: every consumer that obtains it from this component emits into and
     * subscribes to the same stream.
     */
    private final PublishSubject<Unit> joinReferralProgramEventSubject;

    private ReferralCardDetailsComponentImpl(ReferralCardDetailsDependency dependency,
        CommonSingletonComponent commonSingletonComponent, LoginInterface loginInterface,
        DomainCommandProvider domainProvider, PublishSubject<Unit> joinReferralProgramEventSubject) {
      this.commonSingletonComponent = commonSingletonComponent;
      this.dependency = dependency;
      this.loginInterface = loginInterface;
      this.domainProvider = domainProvider;
      this.joinReferralProgramEventSubject = joinReferralProgramEventSubject;
    }

    @Override
    public ReferralCardDetailsDependency getDependency() {
      // Returned exactly as given to the builder; never null, because build required it.
      return dependency;
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks the common singleton component again, and a null result throws
      // NullPointerException instead of being passed on.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public PublishSubject<Unit> getJoinReferralProgramEventSubject() {
      return joinReferralProgramEventSubject;
    }
  }
}
