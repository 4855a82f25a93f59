/*
 * Fills the fragment's `@Inject` adapter field. `injectMembers` takes one adapter from the
 * provider per call and assigns it through the static `injectAdapter`, which can also be called
 * directly with a ready adapter.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyPaymentFragment_MembersInjector implements MembersInjector<LoyaltyPaymentFragment> {
  private final Provider<LoyaltyPaymentAdapter> adapterProvider;

  public LoyaltyPaymentFragment_MembersInjector(Provider<LoyaltyPaymentAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LoyaltyPaymentFragment> create(Provider<LoyaltyPaymentAdapter> adapterProvider) {
    return new LoyaltyPaymentFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(LoyaltyPaymentFragment instance) {
    // Each injection calls `get()` again, so whether the same adapter comes back depends on how
    // the provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment.adapter")
  public static void injectAdapter(LoyaltyPaymentFragment instance, LoyaltyPaymentAdapter adapter) {
    // Writes the field directly, which is possible because the Kotlin `lateinit` property exposes
    // its backing field to this package.
    instance.adapter = adapter;
  }
}
