/*
 * Supplies the `RouterProxy<LoyaltyPaymentRouter>` binding for the loyalty payment view graph, and
 * its scope metadata ties the binding to `LoyaltyPaymentViewScope`. Both `get()` and the static
 * method send the call to the module's `provideRouterProxy$brand()`.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.loyalty_payment.di.view.LoyaltyPaymentViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPaymentViewModule_ProvideRouterProxy$loyalty_payment_releaseFactory implements Factory<RouterProxy<LoyaltyPaymentRouter>> {
  // The module instance whose `provideRouterProxy$brand()` produces the proxy. It is fixed at
  // construction, so every `get()` asks the same module.
  private final LoyaltyPaymentViewModule module;

  public LoyaltyPaymentViewModule_ProvideRouterProxy$loyalty_payment_releaseFactory(LoyaltyPaymentViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<LoyaltyPaymentRouter> get() {
    return provideRouterProxy$loyalty_payment_release(module);
  }

  public static LoyaltyPaymentViewModule_ProvideRouterProxy$loyalty_payment_releaseFactory create(LoyaltyPaymentViewModule module) {
    return new LoyaltyPaymentViewModule_ProvideRouterProxy$loyalty_payment_releaseFactory(module);
  }

  // Usable without a factory instance. `checkNotNullFromProvides` throws if the module method
  // returns null, so a null proxy is never handed to a consumer.
  public static RouterProxy<LoyaltyPaymentRouter> provideRouterProxy$loyalty_payment_release(LoyaltyPaymentViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
