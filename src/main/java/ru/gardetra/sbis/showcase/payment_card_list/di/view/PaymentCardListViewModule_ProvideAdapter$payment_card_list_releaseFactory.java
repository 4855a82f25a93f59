/*
 * Supplies the PaymentCardAdapter of the payment card list screen by delegating to
 * PaymentCardListViewModule's provideAdapter$brand. The instance get and the static helper end in
 * the same call, so both behave alike.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.PaymentCardAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.payment_card_list.di.view.PaymentCardViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardListViewModule_ProvideAdapter$payment_card_list_releaseFactory implements Factory<PaymentCardAdapter> {
  private final PaymentCardListViewModule module;

  public PaymentCardListViewModule_ProvideAdapter$payment_card_list_releaseFactory(PaymentCardListViewModule module) {
    this.module = module;
  }

  @Override
  public PaymentCardAdapter get() {
    // get caches nothing: every call reaches the module method again. Any reuse within
    // PaymentCardViewScope has to come from whatever holds this factory.
    return provideAdapter$payment_card_list_release(module);
  }

  public static PaymentCardListViewModule_ProvideAdapter$payment_card_list_releaseFactory create(PaymentCardListViewModule module) {
    return new PaymentCardListViewModule_ProvideAdapter$payment_card_list_releaseFactory(module);
  }

  public static PaymentCardAdapter provideAdapter$payment_card_list_release(PaymentCardListViewModule instance) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand());
  }
}
