/*
 * Assembles the purchase details component from values supplied to a builder. The Builder collects
 * seven required dependencies, rejects nulls as each one is set, and build checks that none was
 * skipped before creating PurchaseDetailsComponentImpl. The implementation returns six of its
 * values exactly as stored. It forwards Context, RxBus, ResourceProvider and NetworkUtils requests
 * to the CommonSingletonComponent on each call. Nothing is created or cached here, so every getter
 * for a builder value hands back the instance the caller passed in.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di;

import android.content.Context;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.obnera.domain.utils.feature.AppNetworkService;

@DaggerGenerated
public final class DaggerPurchaseDetailsComponent {
  /**
   * The private constructor leaves builder() as the only entry point.
   */
  private DaggerPurchaseDetailsComponent() {
  }

  public static PurchaseDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, with the last value winning; build must
   * come after all seven have been set.
   */
  public static final class Builder implements PurchaseDetailsComponent.Builder {
    private DomainCommandProvider domainProvider;

    private AppNetworkService appNetworkService;

    private FirebasePerformance firebasePerformance;

    private LoginInterface loginInterface;

    private PurchaseDetailsDependency dependency;

    private PublishSubject<Unit> joinReferralProgramEventSubject;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder domainProvider(DomainCommandProvider provider) {
      // Preconditions.checkNotNull throws a NullPointerException at once, so a null is reported at
      // the setter rather than later at build.
      this.domainProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService appNetworkService) {
      this.appNetworkService = Preconditions.checkNotNull(appNetworkService);
      return this;
    }

    @Override
    public Builder firebasePerformance(FirebasePerformance firebasePerformance) {
      this.firebasePerformance = Preconditions.checkNotNull(firebasePerformance);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(PurchaseDetailsDependency dependency) {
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
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public PurchaseDetailsComponent build() {
      // Each check fails with an IllegalStateException for a setter that was never called; the
      // checks run in this order, so with both domainProvider and loginInterface unset the error
      // names DomainCommandProvider.
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      Preconditions.checkBuilderRequirement(firebasePerformance, FirebasePerformance.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, PurchaseDetailsDependency.class);
      Preconditions.checkBuilderRequirement(joinReferralProgramEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // The constructor arguments are positional and follow a different order from the builder
      // fields, with commonSingletonComponent first; keep them aligned when adding a dependency.
      return new PurchaseDetailsComponentImpl(commonSingletonComponent, domainProvider, appNetworkService, firebasePerformance, loginInterface, dependency, joinReferralProgramEventSubject);
    }
  }

  /**
   * Holds the builder values for its whole lifetime; each build call yields a separate instance,
   * even from the same builder.
   */
  public static final class PurchaseDetailsComponentImpl implements PurchaseDetailsComponent {
    private final DomainCommandProvider domainProvider;

    private final AppNetworkService appNetworkService;

    private final FirebasePerformance firebasePerformance;

    private final LoginInterface loginInterface;

    private final PurchaseDetailsDependency dependency;

    private final PublishSubject<Unit> joinReferralProgramEventSubject;

    private final CommonSingletonComponent commonSingletonComponent;

    private final PurchaseDetailsComponentImpl purchaseDetailsComponentImpl = this;

    private PurchaseDetailsComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainProviderParam, AppNetworkService appNetworkServiceParam,
        FirebasePerformance firebasePerformanceParam, LoginInterface loginInterfaceParam,
        PurchaseDetailsDependency dependencyParam,
        PublishSubject<Unit> joinReferralProgramEventSubjectParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.domainProvider = domainProviderParam;
      this.appNetworkService = appNetworkServiceParam;
      this.firebasePerformance = firebasePerformanceParam;
      this.loginInterface = loginInterfaceParam;
      this.dependency = dependencyParam;
      this.joinReferralProgramEventSubject = joinReferralProgramEventSubjectParam;

    }

    @Override
    public Context getContext() {
      // Forwarded on every call rather than stored, so the result is whatever
      // CommonSingletonComponent returns at that moment; checkNotNullFromComponent turns a null
      // from it into a NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public PurchaseDetailsDependency getDependency() {
      // No null check is needed here, because the builder rejected null and build required the
      // value.
      return dependency;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public AppNetworkService getAppNetworkService() {
      return appNetworkService;
    }

    @Override
    public FirebasePerformance getFirebasePerformance() {
      return firebasePerformance;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    /**
     * Every caller receives the same subject instance that was passed to the builder, so events
     * emitted through it reach all of its current subscribers.
     */
    @Override
    public PublishSubject<Unit> getJoinReferralProgramEventSubject() {
      return joinReferralProgramEventSubject;
    }
  }
}
