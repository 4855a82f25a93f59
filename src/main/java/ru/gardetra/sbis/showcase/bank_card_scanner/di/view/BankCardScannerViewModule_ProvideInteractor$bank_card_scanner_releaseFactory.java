/*
 * Factory that supplies BankCardScannerInteractor instances to the view component. get reads the
 * current PaymentCardCommandProvider from its provider and passes it, with the module, to the
 * static method. That method calls the module's provide method and rejects a null result. Nothing
 * is cached here, which matches the unscoped binding.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BankCardScannerViewModule_ProvideInteractor$bank_card_scanner_releaseFactory implements Factory<BankCardScannerInteractor> {
  private final BankCardScannerViewModule module;

  /**
   * Read on every get, so each interactor is built from whatever the provider yields at that
   * moment.
   */
  private final Provider<PaymentCardCommandProvider> paymentCardCommandProvider;

  public BankCardScannerViewModule_ProvideInteractor$bank_card_scanner_releaseFactory(BankCardScannerViewModule module,
      Provider<PaymentCardCommandProvider> paymentCardCommandProvider) {
    this.module = module;
    this.paymentCardCommandProvider = paymentCardCommandProvider;
  }

  @Override
  public BankCardScannerInteractor get() {
    // Each call builds a new interactor.
    return provideInteractor$bank_card_scanner_release(module, paymentCardCommandProvider.get());
  }

  public static BankCardScannerViewModule_ProvideInteractor$bank_card_scanner_releaseFactory create(BankCardScannerViewModule module,
      Provider<PaymentCardCommandProvider> paymentCardCommandProvider) {
    return new BankCardScannerViewModule_ProvideInteractor$bank_card_scanner_releaseFactory(module, paymentCardCommandProvider);
  }

  public static BankCardScannerInteractor provideInteractor$bank_card_scanner_release(BankCardScannerViewModule instance,
      PaymentCardCommandProvider paymentCardCommandProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(paymentCardCommandProvider));
  }
}
