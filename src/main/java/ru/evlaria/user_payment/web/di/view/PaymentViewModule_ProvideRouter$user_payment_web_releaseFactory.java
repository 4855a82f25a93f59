/*
 * Produces a PaymentRouter by calling the module's provideRouter$brand with a request key and an
 * Android component. get() reads both inputs fresh from their providers on every call and
 * delegates to the static method, so nothing is cached. Callers holding the raw values, such as
 * the view component, can call that static method directly and skip the providers. In every path,
 * a null router from the module throws.
 */
package ru.evlaria.user_payment.web.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.user_payment.web.contract.internal.PaymentRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModule_ProvideRouter$user_payment_web_releaseFactory implements Factory<PaymentRouter> {
  private final PaymentViewModule module;

  private final Provider<String> requestKeyProvider;

  private final Provider<AndroidComponent> androidComponentProvider;

  public PaymentViewModule_ProvideRouter$user_payment_web_releaseFactory(PaymentViewModule module,
      Provider<String> requestKeyProvider, Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.requestKeyProvider = requestKeyProvider;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public PaymentRouter get() {
    // Both providers are queried on each call, so every get invokes the module again.
    return provideRouter$user_payment_web_release(module, requestKeyProvider.get(), androidComponentProvider.get());
  }

  public static PaymentViewModule_ProvideRouter$user_payment_web_releaseFactory create(
      PaymentViewModule module, Provider<String> requestKeyProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    return new PaymentViewModule_ProvideRouter$user_payment_web_releaseFactory(module, requestKeyProvider, androidComponentProvider);
  }

  public static PaymentRouter provideRouter$user_payment_web_release(PaymentViewModule instance,
      String requestKey, AndroidComponent androidComponent) {
    // checkNotNullFromProvides throws NullPointerException if provideRouter$brand returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(requestKey, androidComponent));
  }
}
