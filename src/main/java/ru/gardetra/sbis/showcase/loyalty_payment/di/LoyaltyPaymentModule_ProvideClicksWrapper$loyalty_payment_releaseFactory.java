/*
 * Adapts the module's clicks-wrapper method to the Factory interface: get calls the static helper,
 * which invokes provideClicksWrapper$brand on the stored module and rejects a null result. The
 * factory itself keeps no instance, so each get yields whatever the module returns.
 * One-per-component sharing comes from the DoubleCheck wrapper that DaggerLoyaltyPaymentComponent
 * puts around it.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.showcase.loyalty_payment.di.LoyaltyPaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPaymentModule_ProvideClicksWrapper$loyalty_payment_releaseFactory implements Factory<LoyaltyPaymentAdapterClicksWrapper> {
  private final LoyaltyPaymentModule module;

  public LoyaltyPaymentModule_ProvideClicksWrapper$loyalty_payment_releaseFactory(LoyaltyPaymentModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyPaymentAdapterClicksWrapper get() {
    return provideClicksWrapper$loyalty_payment_release(module);
  }

  public static LoyaltyPaymentModule_ProvideClicksWrapper$loyalty_payment_releaseFactory create(LoyaltyPaymentModule module) {
    return new LoyaltyPaymentModule_ProvideClicksWrapper$loyalty_payment_releaseFactory(module);
  }

  public static LoyaltyPaymentAdapterClicksWrapper provideClicksWrapper$loyalty_payment_release(LoyaltyPaymentModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideClicksWrapper$brand());
  }
}
