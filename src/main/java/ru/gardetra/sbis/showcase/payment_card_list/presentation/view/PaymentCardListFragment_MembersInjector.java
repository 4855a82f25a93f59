/*
 * Injects the adapter of PaymentCardListFragment by calling its setAdapter$brand setter with a
 * value pulled from the adapter provider. injectMembers asks the provider on each call, and the
 * static helper can set an adapter directly.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.PaymentCardAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardListFragment_MembersInjector implements MembersInjector<PaymentCardListFragment> {
  private final Provider<PaymentCardAdapter> adapterProvider;

  public PaymentCardListFragment_MembersInjector(Provider<PaymentCardAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentCardListFragment> create(
      Provider<PaymentCardAdapter> adapterProvider) {
    return new PaymentCardListFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentCardListFragment instance) {
    injectSetAdapter$payment_card_list_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$payment_card_list_release(PaymentCardListFragment instance,
      PaymentCardAdapter adapter) {
    // A setter is used instead of a field write, so any logic in setAdapter$brand runs during
    // injection. A null instance throws a NullPointerException.
    instance.setAdapter$brand(adapter);
  }
}
