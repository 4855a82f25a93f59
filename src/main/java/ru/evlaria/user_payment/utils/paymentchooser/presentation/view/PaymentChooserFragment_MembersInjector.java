/*
 * Sets the adapter field of a PaymentChooserFragment from a Dagger provider. create wraps the
 * provider in a new injector. injectMembers takes one adapter from the provider and passes it to
 * injectAdapter, which writes the field directly.
 */
package ru.evlaria.user_payment.utils.paymentchooser.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.PaymentChooserAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentChooserFragment_MembersInjector implements MembersInjector<PaymentChooserFragment> {
  // This provider is queried on every injectMembers call. Whether the same adapter comes back each
  // time depends on the provider the component supplies.
  private final Provider<PaymentChooserAdapter> adapterProvider;

  public PaymentChooserFragment_MembersInjector(Provider<PaymentChooserAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentChooserFragment> create(
      Provider<PaymentChooserAdapter> adapterProvider) {
    return new PaymentChooserFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentChooserFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  // The method is static, so generated component code can set the field without creating an
  // injector. The assignment is direct, so the field must be reachable from this package.
  @InjectedFieldSignature("ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment.adapter")
  public static void injectAdapter(PaymentChooserFragment instance, PaymentChooserAdapter adapter) {
    instance.adapter = adapter;
  }
}
