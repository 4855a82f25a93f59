/*
 * Assembles the object graph for the company "about" screen. A builder collects seven objects
 * supplied from outside and rejects null at each setter. On build, it checks that every slot was
 * filled, then passes all seven to the component implementation. The implementation keeps them in
 * final fields and returns them from getters. Three getters (resource provider, context and
 * network utilities) are not stored: they are fetched from the common singleton component on each
 * call. The intended order is builder(), then each setter in any order, then build().
 */
package ru.gardetra.showcase.company_details_about.di;

import android.content.Context;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency;

@DaggerGenerated
public final class DaggerCompanyDetailsAboutComponent {
  private DaggerCompanyDetailsAboutComponent() {
  }

  /**
   * Each call returns a new builder with every slot empty, so separate components never share a
   * half-filled builder.
   */
  public static CompanyDetailsAboutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once; a later call replaces the earlier
   * value. Each setter returns the builder so calls can be chained.
   */
  public static final class Builder implements CompanyDetailsAboutComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private FirebasePerformance firebasePerformance;

    private LoginInterface loginInterface;

    private CompanyDetailsAboutDependency dependency;

    private BehaviorSubject<Integer> chatCounterEvent;

    private ChipsMenuProvider chipsMenuProvider;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so a slot is either
      // unset (still null) or holds a real object. The other six setters follow the same rule.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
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
    public Builder dependency(CompanyDetailsAboutDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder chatCounterEvent(BehaviorSubject<Integer> chatCounterEvent) {
      this.chatCounterEvent = Preconditions.checkNotNull(chatCounterEvent);
      return this;
    }

    @Override
    public Builder chipsMenuProvider(ChipsMenuProvider chipsMenuProvider) {
      this.chipsMenuProvider = Preconditions.checkNotNull(chipsMenuProvider);
      return this;
    }

    @Override
    public CompanyDetailsAboutComponent build() {
      // Each check throws IllegalStateException naming the class whose slot was never set. The
      // checks run in field order, so only the first missing slot is reported. For example, if
      // only chipsMenuProvider is omitted, six checks pass and the last one fails.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(firebasePerformance, FirebasePerformance.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, CompanyDetailsAboutDependency.class);
      // The requirement is named by the raw BehaviorSubject class because the Integer type
      // argument is erased at runtime.
      Preconditions.checkBuilderRequirement(chatCounterEvent, BehaviorSubject.class);
      Preconditions.checkBuilderRequirement(chipsMenuProvider, ChipsMenuProvider.class);
      return new CompanyDetailsAboutComponentImpl(commonSingletonComponent, domainCommandProvider, firebasePerformance, loginInterface, dependency, chatCounterEvent, chipsMenuProvider);
    }
  }

  public static final class CompanyDetailsAboutComponentImpl implements CompanyDetailsAboutComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final CompanyDetailsAboutComponentImpl companyDetailsAboutComponentImpl = this;

    private final DomainCommandProvider domainCommandProvider;

    private final FirebasePerformance firebasePerformance;

    private final LoginInterface loginInterface;

    private final CompanyDetailsAboutDependency dependency;

    private final BehaviorSubject<Integer> chatCounterEvent;

    private final ChipsMenuProvider chipsMenuProvider;

    /**
     * The constructor is private, so instances exist only through Builder.build, after every slot
     * has passed its check.
     */
    private CompanyDetailsAboutComponentImpl(CommonSingletonComponent commonSingletonComponentParam, DomainCommandProvider domainCommandProviderParam, FirebasePerformance firebasePerformanceParam, LoginInterface loginInterfaceParam, CompanyDetailsAboutDependency dependencyParam, BehaviorSubject<Integer> chatCounterEventParam, ChipsMenuProvider chipsMenuProviderParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.domainCommandProvider = domainCommandProviderParam;
      this.firebasePerformance = firebasePerformanceParam;
      this.loginInterface = loginInterfaceParam;
      this.chipsMenuProvider = chipsMenuProviderParam;
      this.chatCounterEvent = chatCounterEventParam;
    }

    @Override
    public CompanyDetailsAboutDependency getDependency() {
      return dependency;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Nothing is cached here. Each call asks the common singleton component again, and
      // checkNotNullFromComponent throws NullPointerException if that component returns null.
      // getContext and getNetworkUtils behave the same way.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }

    @Override
    public FirebasePerformance getFirebasePerformance() {
      return firebasePerformance;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public ChipsMenuProvider getChipsMenuProvider() {
      return chipsMenuProvider;
    }

    @Override
    public BehaviorSubject<Integer> getChatCounterEvent() {
      // Returns the exact subject given to the builder, so every holder shares the same stream of
      // counts. As a BehaviorSubject, it replays its latest value to each new subscriber.
      return chatCounterEvent;
    }
  }
}
