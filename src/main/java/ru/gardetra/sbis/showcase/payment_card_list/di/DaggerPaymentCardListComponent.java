/*
 * Assembles the payment card list component from three objects supplied from outside: a card
 * command provider, a screen dependency and a common singleton component. Each builder setter
 * rejects null at once, and build refuses to proceed until all three are set. The resulting
 * component hands back the command provider and dependency exactly as given. It reads the context
 * from the common component on every request and never stores it.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency;

@DaggerGenerated
public final class DaggerPaymentCardListComponent {
  private DaggerPaymentCardListComponent() {
  }

  /**
   * Each call returns a new builder, so values set on one builder never leak into another.
   */
  public static PaymentCardListComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentCardListComponent.Builder {
    private PaymentCardCommandProvider paymentCardCommandProvider;

    private PaymentCardListDependency dependency;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder dependency(PaymentCardListDependency dependency) {
      // Null is rejected here, so the error points at the caller that passed it and not at a later
      // build. Calling the setter again replaces the earlier value.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder paymentCardCommandProvider(PaymentCardCommandProvider paymentCardCommandProvider) {
      this.paymentCardCommandProvider = Preconditions.checkNotNull(paymentCardCommandProvider);
      return this;
    }

    @Override
    public PaymentCardListComponent build() {
      // Build throws for the first missing value in this order: common component, command
      // provider, dependency. It therefore reports only one missing value per attempt.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(paymentCardCommandProvider, PaymentCardCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, PaymentCardListDependency.class);
      return new PaymentCardListComponentImpl(commonSingletonComponent, paymentCardCommandProvider, dependency);
    }
  }

  public static final class PaymentCardListComponentImpl implements PaymentCardListComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final PaymentCardCommandProvider paymentCardCommandProvider;

    private final PaymentCardListDependency dependency;

    private final PaymentCardListComponentImpl paymentCardListComponentImpl = this;

    private PaymentCardListComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        PaymentCardCommandProvider paymentCardCommandProviderParam,
        PaymentCardListDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.paymentCardCommandProvider = paymentCardCommandProviderParam;
    }

    @Override
    public PaymentCardCommandProvider paymentCardCommandProvider() {
      return paymentCardCommandProvider;
    }

    @Override
    public PaymentCardListDependency getDependency() {
      return dependency;
    }

    @Override
    public Context getContext() {
      // There is no cached copy, so each call goes back to the common component. If that component
      // returns null, this throws rather than passing null on.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }
}
