/*
 * Produces the loyalty payment list adapter: get takes a clicks wrapper from its provider and
 * passes it with the module to the static helper. The helper calls provideAdapter$brand and
 * rejects a null result. Nothing is cached in this factory, so each get goes through the module
 * again and yields whatever it returns.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapter;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.showcase.loyalty_payment.di.view.LoyaltyPaymentViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPaymentViewModule_ProvideAdapter$loyalty_payment_releaseFactory implements Factory<LoyaltyPaymentAdapter> {
  private final LoyaltyPaymentViewModule module;

  // Read on every get, so the adapter receives whatever wrapper this provider returns at that
  // moment.
  private final Provider<LoyaltyPaymentAdapterClicksWrapper> clicksWrapperProvider;

  public LoyaltyPaymentViewModule_ProvideAdapter$loyalty_payment_releaseFactory(LoyaltyPaymentViewModule module, Provider<LoyaltyPaymentAdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public LoyaltyPaymentAdapter get() {
    return provideAdapter$loyalty_payment_release(module, clicksWrapperProvider.get());
  }

  public static LoyaltyPaymentViewModule_ProvideAdapter$loyalty_payment_releaseFactory create(LoyaltyPaymentViewModule module, Provider<LoyaltyPaymentAdapterClicksWrapper> clicksWrapperProvider) {
    return new LoyaltyPaymentViewModule_ProvideAdapter$loyalty_payment_releaseFactory(module, clicksWrapperProvider);
  }

  public static LoyaltyPaymentAdapter provideAdapter$loyalty_payment_release(LoyaltyPaymentViewModule instance, LoyaltyPaymentAdapterClicksWrapper clicksWrapper) {
    // A null from the module method surfaces as NullPointerException instead of an adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand(clicksWrapper));
  }
}
