/*
 * Assembles the order flow's top-level Dagger component from seven objects supplied from outside.
 * A caller gets a Builder from builder(), passes every dependency through its setters in any
 * order, then calls build(). build() stops if any dependency is missing and otherwise hands all
 * seven to OrderFlowComponentImpl. The resulting component keeps those objects for its whole life
 * and returns them from its getters. The exceptions are the context and the resource provider,
 * which it fetches from the common singleton component on each request.
 */
package ru.gardetra.sbis.showcase.orderflow.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerOrderFlowComponent {
  /**
   * Private, so the class only serves as a holder for the static builder() entry point and is
   * never instantiated.
   */
  private DaggerOrderFlowComponent() {
  }

  /**
   * Returns a fresh, empty Builder on each call; builders share no state, so two calls can
   * assemble two independent components.
   */
  public static OrderFlowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects dependencies in mutable fields that stay null until their setter runs; setters return
   * this so calls can be chained, and calling a setter twice keeps the last value.
   */
  public static final class Builder implements OrderFlowComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainProvider;

    private PaymentSettingsProvider paymentSettingsProvider;

    private LoginInterface loginInterface;

    private AdditionalFieldsComponentFactory additionalFieldsComponentFactory;

    private OrderFlowDependency dependency;

    private AppNetworkService appNetworkService;

    private Builder() {
    }

    @Override
    public Builder appCommonComponent(CommonSingletonComponent commonComponent) {
      // Rejects null here with a NullPointerException, so a null never reaches a field; build()
      // therefore sees null only for setters that were never called.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProvider) {
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    @Override
    public Builder paymentSettingsProvider(PaymentSettingsProvider paymentSettingsProvider) {
      this.paymentSettingsProvider = Preconditions.checkNotNull(paymentSettingsProvider);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder additionalFieldsComponentFactory(
        AdditionalFieldsComponentFactory additionalFieldsComponentFactory) {
      this.additionalFieldsComponentFactory = Preconditions.checkNotNull(additionalFieldsComponentFactory);
      return this;
    }

    @Override
    public Builder dependency(OrderFlowDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder appNetworkService(AppNetworkService appNetworkService) {
      this.appNetworkService = Preconditions.checkNotNull(appNetworkService);
      return this;
    }

    @Override
    public OrderFlowComponent build() {
      // Each check throws IllegalStateException naming the missing type, and the first unset
      // dependency in this order is the one reported; for example, with only appNetworkService
      // missing, the first six checks pass and the seventh fails.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(paymentSettingsProvider, PaymentSettingsProvider.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(additionalFieldsComponentFactory, AdditionalFieldsComponentFactory.class);
      Preconditions.checkBuilderRequirement(dependency, OrderFlowDependency.class);
      Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
      // The builder's fields are handed over as references, not copied, so a builder reused after
      // build() would produce a second component holding the same objects.
      return new OrderFlowComponentImpl(commonSingletonComponent, domainProvider, paymentSettingsProvider, loginInterface, additionalFieldsComponentFactory, dependency, appNetworkService);
    }
  }

  /**
   * Every field is final and set once in the constructor; five getters return those fields
   * directly, while getContext and getResourceProvider reach through to commonSingletonComponent.
   */
  public static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final AppNetworkService appNetworkService;

    private final PaymentSettingsProvider paymentSettingsProvider;

    private final DomainCommandProvider domainProvider;

    private final LoginInterface loginInterface;

    private final AdditionalFieldsComponentFactory additionalFieldsComponentFactory;

    private final OrderFlowDependency dependency;

    private final OrderFlowComponentImpl orderFlowComponentImpl = this;

    private OrderFlowComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainProviderParam,
        PaymentSettingsProvider paymentSettingsProviderParam, LoginInterface loginInterfaceParam,
        AdditionalFieldsComponentFactory additionalFieldsComponentFactoryParam,
        OrderFlowDependency dependencyParam, AppNetworkService appNetworkServiceParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.appNetworkService = appNetworkServiceParam;
      this.paymentSettingsProvider = paymentSettingsProviderParam;
      this.domainProvider = domainProviderParam;
      this.loginInterface = loginInterfaceParam;
      this.additionalFieldsComponentFactory = additionalFieldsComponentFactoryParam;
      this.dependency = dependencyParam;
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks commonSingletonComponent again, and a null answer fails with a
      // NullPointerException instead of being passed on to callers.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public PaymentSettingsProvider getPaymentSettingsProvider() {
      // Needs no null check because the builder already rejected a null paymentSettingsProvider;
      // the same holds for the four getters that follow.
      return paymentSettingsProvider;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public AdditionalFieldsComponentFactory getAdditionalFieldsComponentFactory() {
      return additionalFieldsComponentFactory;
    }

    @Override
    public OrderFlowDependency getDependency() {
      return dependency;
    }

    @Override
    public AppNetworkService getAppNetworkService() {
      return appNetworkService;
    }
  }
}
