/*
 * Assembles the presto table dependency graph from six objects supplied from outside. Callers get
 * a builder from builder(), set each input through its methods in any order, and call build().
 * build() checks that none was left unset and passes them to PrestoTableComponentImpl. That class
 * keeps the inputs in final fields and returns them directly from its getters. The exceptions are
 * the context and the resource provider, which are fetched from the common singleton component on
 * every call and null-checked there.
 */
package ru.evlaria.clients.presto_table.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerPrestoTableComponent {
  private DaggerPrestoTableComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builders share no state.
   */
  public static PrestoTableComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PrestoTableComponent.Builder {
    /**
     * These fields stay null until their setter runs; build() relies on that null to detect an
     * input that was never set.
     */
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private PaymentSettingsProvider paymentSettingsProvider;

    private AppNetworkService appNetworkService;

    private LoginInterface loginInterface;

    private PrestoTableDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingleton) {
      // checkNotNull rejects null at the setter, so a null argument fails at once with
      // NullPointerException rather than at build time. Calling a setter again replaces the
      // earlier value.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingleton);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder paymentSettingsProvider(PaymentSettingsProvider paymentSettingsProvider) {
      this.paymentSettingsProvider = Preconditions.checkNotNull(paymentSettingsProvider);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService appNetworkService) {
      this.appNetworkService = Preconditions.checkNotNull(appNetworkService);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(PrestoTableDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public PrestoTableComponent build() {
      // The checks run in this order, so when several inputs are unset, the first one listed here
      // is the one reported, through an IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(paymentSettingsProvider, PaymentSettingsProvider.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, PrestoTableDependency.class);
      // The builder is not reset, so calling build() again yields a new component that shares the
      // same input objects.
      return new PrestoTableComponentImpl(commonSingletonComponent, domainCommandProvider, paymentSettingsProvider, appNetworkService, loginInterface, dependency);
    }
  }

  public static final class PrestoTableComponentImpl implements PrestoTableComponent {
    private final PrestoTableDependency dependency;

    private final PrestoTableComponentImpl prestoTableComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final DomainCommandProvider domainCommandProvider;

    private final PaymentSettingsProvider paymentSettingsProvider;

    private final AppNetworkService appNetworkService;

    private final LoginInterface loginInterface;

    private PrestoTableComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainCommandProviderParam,
        PaymentSettingsProvider paymentSettingsProviderParam,
        AppNetworkService appNetworkServiceParam, LoginInterface loginInterfaceParam,
        PrestoTableDependency dependencyParam) {
      this.dependency = dependencyParam;
      this.domainCommandProvider = domainCommandProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.appNetworkService = appNetworkServiceParam;
      this.loginInterface = loginInterfaceParam;
      this.paymentSettingsProvider = paymentSettingsProviderParam;
    }

    @Override
    public Context getContext() {
      // Delegated on each call rather than cached, so the result tracks what the common singleton
      // component returns at that moment; a null from it throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public PaymentSettingsProvider getPaymentSettingsProvider() {
      // Returns the exact instance given to the builder, the same one on every call.
      return paymentSettingsProvider;
    }

    @Override
    public PrestoTableDependency getDependency() {
      return dependency;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Same per-call delegation and null check as getContext.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }

    @Override
    public AppNetworkService getAppNetworkService() {
      return appNetworkService;
    }

    @Override
    public LoginInterface getLoginInterface() {
      // Stored inputs like this one are handed back unchanged; the component adds no wrapping or
      // scoping of its own.
      return loginInterface;
    }
  }
}
