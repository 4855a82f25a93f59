/*
 * Builds the graph for the payment web screen from a parent PaymentComponent, an Android
 * component, a payment link and a request key. The presenter is created lazily, once per
 * component, from the module, the link, the parent's command provider and a memoized router proxy.
 * getRouter is not cached: it calls the module's router provision on every call, passing the
 * stored request key and Android component. getDependency passes through the parent's dependency
 * and throws if the parent returns null. Callers must call all four setters before build().
 */
package ru.evlaria.user_payment.web.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider;
import ru.evlaria.user_payment.web.contract.PaymentDependency;
import ru.evlaria.user_payment.web.contract.internal.PaymentRouter;
import ru.evlaria.user_payment.web.contract.internal.PaymentViewContract;
import ru.evlaria.user_payment.web.di.PaymentComponent;
import ru.evlaria.user_payment.web.presentation.view.PaymentFragment;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentViewComponent {
  private DaggerPaymentViewComponent() {
  }

  public static PaymentViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentViewComponent.Builder {
    private PaymentComponent paymentComponent;

    private AndroidComponent androidComponent;

    private String paymentLink;

    private String requestKey;

    private Builder() {
    }

    @Override
    public Builder component(PaymentComponent component) {
      this.paymentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder paymentLink(String paymentLink) {
      this.paymentLink = Preconditions.checkNotNull(paymentLink);
      return this;
    }

    @Override
    public Builder requestKey(String requestKey) {
      this.requestKey = Preconditions.checkNotNull(requestKey);
      return this;
    }

    @Override
    public PaymentViewComponent build() {
      Preconditions.checkBuilderRequirement(paymentComponent, PaymentComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(paymentLink, String.class);
      Preconditions.checkBuilderRequirement(requestKey, String.class);
      // A new module is made per build(). The link and key are required to be non-null, but
      // nothing checks for empty strings.
      return new PaymentViewComponentImpl(new PaymentViewModule(), paymentComponent, androidComponent, paymentLink, requestKey);
    }
  }

  public static final class PaymentViewComponentImpl implements PaymentViewComponent {
    private final PaymentViewModule paymentViewModule;

    private final PaymentViewComponentImpl paymentViewComponentImpl = this;

    private final PaymentComponent paymentComponent;

    private final String requestKey;

    private final AndroidComponent androidComponent;

    private Provider<String> paymentLinkProvider;

    private Provider<PaymentCommandProvider> paymentCommandProvider;

    private Provider<RouterProxy<PaymentRouter>> provideRouterProxy$user_payment_web_releaseProvider;

    private Provider<PaymentViewContract.Presenter> providePresenter$user_payment_web_releaseProvider;

    private PaymentViewComponentImpl(PaymentViewModule paymentViewModuleParam,
        PaymentComponent paymentComponentParam, AndroidComponent androidComponentParam,
        String paymentLinkParam, String requestKeyParam) {
      // These fields are kept because getRouter and getDependency read them directly, outside any
      // provider.
      this.paymentViewModule = paymentViewModuleParam;
      this.requestKey = requestKeyParam;
      this.androidComponent = androidComponentParam;
      this.paymentComponent = paymentComponentParam;

      initialize(paymentViewModuleParam, paymentComponentParam, androidComponentParam, paymentLinkParam, requestKeyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentViewModule paymentViewModuleParam,
        final PaymentComponent paymentComponentParam, final AndroidComponent androidComponentParam,
        final String paymentLinkParam, final String requestKeyParam) {
      // InstanceFactory wraps the link so the presenter factory can take it as a provider. Every
      // get yields the same string.
      this.paymentLinkProvider = InstanceFactory.create(paymentLinkParam);
      // This provider is not memoized. It asks the parent component again on each get, so caching
      // relies on the presenter being memoized.
      this.paymentCommandProvider = new PaymentCommandProviderProvider(paymentComponentParam);
      // The router proxy is memoized and must be initialized before the presenter line, which
      // captures it.
      this.provideRouterProxy$user_payment_web_releaseProvider = DoubleCheck.provider(PaymentViewModule_ProvideRouterProxy$user_payment_web_releaseFactory.create(paymentViewModuleParam));
      // The presenter factory is created last, because it needs all three providers above to be
      // non-null already.
      this.providePresenter$user_payment_web_releaseProvider = DoubleCheck.provider(PaymentViewModule_ProvidePresenter$user_payment_web_releaseFactory.create(paymentViewModuleParam, paymentLinkProvider, paymentCommandProvider, provideRouterProxy$user_payment_web_releaseProvider));
    }

    @Override
    public void inject(PaymentFragment target) {
    }

    @Override
    public PaymentDependency getDependency() {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null.
      return Preconditions.checkNotNullFromComponent(paymentComponent.getDependency());
    }

    @Override
    public PaymentViewContract.Presenter getPresenter() {
      // The first call builds the presenter and later calls return that same instance.
      return providePresenter$user_payment_web_releaseProvider.get();
    }

    @Override
    public PaymentRouter getRouter() {
      // This goes through the static provision method rather than a factory, so each call yields
      // whatever the module's provideRouter$brand returns at that moment.
      return PaymentViewModule_ProvideRouter$user_payment_web_releaseFactory.provideRouter$user_payment_web_release(paymentViewModule, requestKey, androidComponent);
    }

    /**
     * This adapts the parent's paymentCommandProvider() accessor into a Provider so it can feed
     * the presenter factory.
     */
    public static final class PaymentCommandProviderProvider implements Provider<PaymentCommandProvider> {
      private final PaymentComponent paymentComponent;

      public PaymentCommandProviderProvider(PaymentComponent paymentComponent) {
        this.paymentComponent = paymentComponent;
      }

      @Override
      public PaymentCommandProvider get() {
        // The value is fetched from the parent on every get, and a null result throws instead of
        // reaching the presenter.
        return Preconditions.checkNotNullFromComponent(paymentComponent.paymentCommandProvider());
      }
    }
  }

}
