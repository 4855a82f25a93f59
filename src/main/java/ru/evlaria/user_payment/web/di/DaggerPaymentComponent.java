/*
 * Assembles the payment component from four objects supplied by the caller and exposes three of
 * them unchanged. There are no providers or caching here. Each accessor returns the exact
 * reference that was passed to the builder. Every setter rejects null on its own, and build()
 * rejects any setter that was never called. All four therefore have to be set before build().
 */
package ru.evlaria.user_payment.web.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider;
import ru.evlaria.user_payment.web.contract.PaymentDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentComponent {
  private DaggerPaymentComponent() {
  }

  public static PaymentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private PaymentCommandProvider paymentCommandProvider;

    private ApiService apiService;

    private PaymentDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder paymentCommandProvider(PaymentCommandProvider paymentCommandProvider) {
      this.paymentCommandProvider = Preconditions.checkNotNull(paymentCommandProvider);
      return this;
    }

    @Override
    public Builder apiService(ApiService apiService) {
      this.apiService = Preconditions.checkNotNull(apiService);
      return this;
    }

    @Override
    public Builder dependency(PaymentDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public PaymentComponent build() {
      // These checks run in order and throw IllegalStateException on the first unset value.
      // commonSingletonComponent is required here even though the implementation keeps no field
      // for it.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(paymentCommandProvider, PaymentCommandProvider.class);
      Preconditions.checkBuilderRequirement(apiService, ApiService.class);
      Preconditions.checkBuilderRequirement(dependency, PaymentDependency.class);
      // The constructor only stores references, so building is cheap and triggers no work on the
      // supplied objects.
      return new PaymentComponentImpl(commonSingletonComponent, paymentCommandProvider, apiService, dependency);
    }
  }

  public static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    private final PaymentCommandProvider paymentCommandProvider;

    private final ApiService apiService;

    private final PaymentDependency dependency;

    private PaymentComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        PaymentCommandProvider paymentCommandProviderParam, ApiService apiServiceParam,
        PaymentDependency dependencyParam) {

      // These finals are the values the accessors return as is, so the same instances are shared
      // with every consumer of this component.
      this.paymentCommandProvider = paymentCommandProviderParam;
      this.apiService = apiServiceParam;
      this.dependency = dependencyParam;
    }

    @Override
    public PaymentCommandProvider paymentCommandProvider() {
      return paymentCommandProvider;
    }

    @Override
    public ApiService apiService() {
      return apiService;
    }

    @Override
    public PaymentDependency getDependency() {
      return dependency;
    }
  }

}
