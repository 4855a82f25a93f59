/*
 * Dagger factory that supplies the payment screen's RouterProxy over PaymentRouter by delegating
 * to PaymentViewModule. The instance get() and the static create and provide helpers share one
 * path, which ends in the module's provide method with its result null-checked. The factory stores
 * only the module and keeps no produced value.
 */
package ru.evlaria.user_payment.web.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.user_payment.web.contract.internal.PaymentRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.user_payment.web.di.view.PaymentViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModule_ProvideRouterProxy$user_payment_web_releaseFactory implements Factory<RouterProxy<PaymentRouter>> {
  private final PaymentViewModule module;

  public PaymentViewModule_ProvideRouterProxy$user_payment_web_releaseFactory(PaymentViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PaymentRouter> get() {
    return provideRouterProxy$user_payment_web_release(module);
  }

  public static PaymentViewModule_ProvideRouterProxy$user_payment_web_releaseFactory create(
      PaymentViewModule module) {
    return new PaymentViewModule_ProvideRouterProxy$user_payment_web_releaseFactory(module);
  }

  public static RouterProxy<PaymentRouter> provideRouterProxy$user_payment_web_release(
      PaymentViewModule instance) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
