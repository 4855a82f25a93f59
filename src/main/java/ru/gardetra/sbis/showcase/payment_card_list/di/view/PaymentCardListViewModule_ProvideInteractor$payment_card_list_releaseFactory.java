/*
 * Builds the PaymentCardListInteractor for the payment card list screen from a
 * PaymentCardCommandProvider, delegating to PaymentCardListViewModule's provideInteractor$brand.
 * The factory keeps the module and a provider for the command source. Each get pulls a command
 * provider and passes it to the static helper, which calls the module.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.payment_card_list.di.view.PaymentCardViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardListViewModule_ProvideInteractor$payment_card_list_releaseFactory implements Factory<PaymentCardListInteractor> {
  private final PaymentCardListViewModule module;

  // Read only inside get, so the command provider is resolved when an interactor is requested, not
  // when this factory is built.
  private final Provider<PaymentCardCommandProvider> paymentCardCommandProviderProvider;

  public PaymentCardListViewModule_ProvideInteractor$payment_card_list_releaseFactory(PaymentCardListViewModule module, Provider<PaymentCardCommandProvider> paymentCardCommandProviderProvider) {
    this.module = module;
    this.paymentCardCommandProviderProvider = paymentCardCommandProviderProvider;
  }

  @Override
  public PaymentCardListInteractor get() {
    return provideInteractor$payment_card_list_release(module, paymentCardCommandProviderProvider.get());
  }

  public static PaymentCardListViewModule_ProvideInteractor$payment_card_list_releaseFactory create(PaymentCardListViewModule module, Provider<PaymentCardCommandProvider> paymentCardCommandProviderProvider) {
    return new PaymentCardListViewModule_ProvideInteractor$payment_card_list_releaseFactory(module, paymentCardCommandProviderProvider);
  }

  public static PaymentCardListInteractor provideInteractor$payment_card_list_release(PaymentCardListViewModule instance, PaymentCardCommandProvider paymentCardCommandProvider) {
    // A null returned by the module stops here with a NullPointerException from
    // checkNotNullFromProvides. The static form also lets callers supply the command provider
    // directly.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(paymentCardCommandProvider));
  }
}
