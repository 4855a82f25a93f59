/*
 * Assembles the bank card scanner component. A builder gathers three collaborators through setters
 * that reject null, and build refuses to run until all three are set, then hands them to the
 * implementation. The implementation keeps the payment card command provider and the scanner
 * dependency, and its two accessors return those stored instances on every call.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBankCardScannerComponent {
  private DaggerBankCardScannerComponent() {
  }

  // Each call returns a fresh, empty builder, so separate components never share setter state.
  public static BankCardScannerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BankCardScannerComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private BankCardScannerDependency dependency;

    private PaymentCardCommandProvider paymentCardCommandProvider;

    private Builder() {
    }

    /**
     * Setters may be called in any order, and calling one again replaces its value. A null fails
     * at once with NullPointerException rather than later in build.
     */
    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder paymentCardCommandProvider(PaymentCardCommandProvider provider) {
      this.paymentCardCommandProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder dependency(BankCardScannerDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public BankCardScannerComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped. The checks
      // run in this order, so the first unset value among the common component, the dependency and
      // the provider is the one reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, BankCardScannerDependency.class);
      Preconditions.checkBuilderRequirement(paymentCardCommandProvider, PaymentCardCommandProvider.class);
      return new BankCardScannerComponentImpl(commonSingletonComponent, dependency, paymentCardCommandProvider);
    }
  }

  public static final class BankCardScannerComponentImpl implements BankCardScannerComponent {
    private final PaymentCardCommandProvider paymentCardCommandProvider;

    private final BankCardScannerDependency dependency;

    private final BankCardScannerComponentImpl bankCardScannerComponentImpl = this;

    private BankCardScannerComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        BankCardScannerDependency dependencyParam,
        PaymentCardCommandProvider paymentCardCommandProviderParam) {
      // Both fields are final and set only here, so a built component never changes what its
      // accessors return.
      this.paymentCardCommandProvider = paymentCardCommandProviderParam;
      this.dependency = dependencyParam;
    }

    @Override
    public BankCardScannerDependency getDependency() {
      return dependency;
    }

    @Override
    public PaymentCardCommandProvider paymentCardCommandProvider() {
      return paymentCardCommandProvider;
    }
  }
}
