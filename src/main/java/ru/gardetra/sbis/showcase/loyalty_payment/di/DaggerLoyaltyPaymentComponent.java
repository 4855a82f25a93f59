/*
 * Assembles the loyalty payment component graph: Builder collects four external objects, and build
 * hands them with a fresh LoyaltyPaymentModule to LoyaltyPaymentComponentImpl. The implementation
 * stores the supplied objects for its direct getters. It forwards the resource provider, context
 * and network utilities to CommonSingletonComponent on each call. It wraps the interactor and
 * clicks wrapper factories in DoubleCheck, so each component instance creates those two objects
 * once, on first request. The interactor factory receives its inputs through InstanceFactory
 * providers around the same DomainCommandProvider and LoginInterface given to the builder.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoyaltyPaymentComponent {
  private DaggerLoyaltyPaymentComponent() {
  }

  // Each call returns a new Builder, so each built component gets its own scoped interactor and
  // clicks wrapper.
  public static LoyaltyPaymentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LoyaltyPaymentComponent.Builder {
    private LoyaltyPaymentDependency dependency;

    private DomainCommandProvider domainProvider;

    private LoginInterface loginInterface;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder dependency(LoyaltyPaymentDependency dependency) {
      // Null is rejected at set time with NullPointerException. Calling a setter again replaces
      // the earlier value.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider provider) {
      this.domainProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public LoyaltyPaymentComponent build() {
      // A setter that was never called leaves its field null, and the matching check throws
      // IllegalStateException naming that type before anything is built.
      Preconditions.checkBuilderRequirement(dependency, LoyaltyPaymentDependency.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // A new module instance is created for every build call.
      return new LoyaltyPaymentComponentImpl(new LoyaltyPaymentModule(), commonSingletonComponent, dependency, domainProvider, loginInterface);
    }
  }

  public static final class LoyaltyPaymentComponentImpl implements LoyaltyPaymentComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final LoyaltyPaymentDependency dependency;

    private final DomainCommandProvider domainProvider;

    private final LoginInterface loginInterface;

    private final LoyaltyPaymentComponentImpl loyaltyPaymentComponentImpl = this;

    private Provider<DomainCommandProvider> domainProvider2;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<LoyaltyPaymentInteractor> provideInteractor$loyalty_payment_releaseProvider;

    private Provider<LoyaltyPaymentAdapterClicksWrapper> provideClicksWrapper$loyalty_payment_releaseProvider;

    private LoyaltyPaymentComponentImpl(LoyaltyPaymentModule loyaltyPaymentModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LoyaltyPaymentDependency dependencyParam, DomainCommandProvider domainProviderParam,
        LoginInterface loginInterfaceParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.domainProvider = domainProviderParam;
      this.loginInterface = loginInterfaceParam;
      // initialize runs after the fields are set and receives the same domain provider and login
      // interface, so the interactor sees exactly the objects passed to the builder.
      initialize(loyaltyPaymentModuleParam, domainProviderParam, loginInterfaceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoyaltyPaymentModule loyaltyPaymentModuleParam,
        final DomainCommandProvider domainProviderParam, final LoginInterface loginInterfaceParam) {
      // InstanceFactory wraps the already built objects as providers. They must exist before the
      // interactor factory below, which takes them as inputs.
      this.domainProvider2 = InstanceFactory.create(domainProviderParam);
      this.loginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
      // DoubleCheck caches the first result, so the interactor is built once per component,
      // lazily, and later getInteractor calls return that same object.
      this.provideInteractor$loyalty_payment_releaseProvider = DoubleCheck.provider(LoyaltyPaymentModule_ProvideInteractor$loyalty_payment_releaseFactory.create(loyaltyPaymentModuleParam, domainProvider2, loginInterfaceProvider));
      this.provideClicksWrapper$loyalty_payment_releaseProvider = DoubleCheck.provider(LoyaltyPaymentModule_ProvideClicksWrapper$loyalty_payment_releaseFactory.create(loyaltyPaymentModuleParam));
    }

    @Override
    public LoyaltyPaymentInteractor getInteractor() {
      return provideInteractor$loyalty_payment_releaseProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Not cached here: every call asks the common component again, and a null answer there
      // becomes a NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      // Returns the builder's object directly, not through domainProvider2. Both refer to the same
      // instance.
      return domainProvider;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public LoyaltyPaymentDependency getDependency() {
      return dependency;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public LoyaltyPaymentAdapterClicksWrapper getClicksWrapper() {
      // Scoped like the interactor, so every consumer of this component shares one clicks wrapper.
      return provideClicksWrapper$loyalty_payment_releaseProvider.get();
    }
  }
}
