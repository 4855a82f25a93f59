/*
 * Dagger factory that produces the payment screen presenter through PaymentViewModule. It holds
 * the module and three providers. Each get call pulls a payment link, a command provider and a
 * router proxy, then passes them to the static providePresenter method. That method asks the
 * module for the presenter and rejects a null result. The class stores no result, so every get
 * call asks the module again.
 */
package ru.evlaria.user_payment.web.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider;
import ru.evlaria.user_payment.web.contract.internal.PaymentRouter;
import ru.evlaria.user_payment.web.contract.internal.PaymentViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.user_payment.web.di.view.PaymentViewScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModule_ProvidePresenter$user_payment_web_releaseFactory implements Factory<PaymentViewContract.Presenter> {
  private final PaymentViewModule module;

  private final Provider<String> initialPaymentLinkProvider;

  private final Provider<PaymentCommandProvider> paymentCommandProvider;

  private final Provider<RouterProxy<PaymentRouter>> routerProxyProvider;

  public PaymentViewModule_ProvidePresenter$user_payment_web_releaseFactory(PaymentViewModule module,
      Provider<String> initialPaymentLinkProvider,
      Provider<PaymentCommandProvider> paymentCommandProvider,
      Provider<RouterProxy<PaymentRouter>> routerProxyProvider) {
    this.module = module;
    this.initialPaymentLinkProvider = initialPaymentLinkProvider;
    this.paymentCommandProvider = paymentCommandProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public PaymentViewContract.Presenter get() {
    // Each provider is read on every call, so each presenter is built from the values the
    // providers return at that moment.
    return providePresenter$user_payment_web_release(module, initialPaymentLinkProvider.get(), paymentCommandProvider.get(), routerProxyProvider.get());
  }

  public static PaymentViewModule_ProvidePresenter$user_payment_web_releaseFactory create(
      PaymentViewModule module, Provider<String> initialPaymentLinkProvider,
      Provider<PaymentCommandProvider> paymentCommandProvider,
      Provider<RouterProxy<PaymentRouter>> routerProxyProvider) {
    return new PaymentViewModule_ProvidePresenter$user_payment_web_releaseFactory(module, initialPaymentLinkProvider, paymentCommandProvider, routerProxyProvider);
  }

  // The method is static so generated component code can call it directly with arguments that are
  // already resolved, without going through get.
  public static PaymentViewContract.Presenter providePresenter$user_payment_web_release(
      PaymentViewModule instance, String initialPaymentLink,
      PaymentCommandProvider paymentCommandProvider, RouterProxy<PaymentRouter> routerProxy) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, because the
    // binding is declared as non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(initialPaymentLink, paymentCommandProvider, routerProxy));
  }
}
