/*
 * Assembles the bank card scanner view's object graph from a parent BankCardScannerComponent and
 * an AndroidComponent. The Builder collects both parents, and build() passes them to
 * BankCardScannerViewComponentImpl. Its initialize() links providers so that the presenter
 * receives the router proxy and an interactor backed by the parent's payment card command
 * provider. The presenter and router proxy are created once per component instance and then
 * reused, while a new router is built on each getRouter() call.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerInteractor;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerViewContract;
import ru.gardetra.sbis.showcase.bank_card_scanner.di.BankCardScannerComponent;
import ru.gardetra.sbis.showcase.bank_card_scanner.presentation.view.BankCardScannerFragment;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerBankCardScannerViewComponent {
  private DaggerBankCardScannerViewComponent() {
  }

  public static BankCardScannerViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(), which throws if either parent was never set; each
   * setter also rejects null at once.
   */
  public static final class Builder implements BankCardScannerViewComponent.Builder {
    private AndroidComponent androidComponent;

    private BankCardScannerComponent bankCardScannerComponent;

    private Builder() {
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder component(BankCardScannerComponent component) {
      this.bankCardScannerComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public BankCardScannerViewComponent build() {
      Preconditions.checkBuilderRequirement(bankCardScannerComponent, BankCardScannerComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      // A fresh BankCardScannerViewModule is made on each build, so two components built from the
      // same parents share no presenter or router proxy.
      return new BankCardScannerViewComponentImpl(new BankCardScannerViewModule(), bankCardScannerComponent, androidComponent);
    }
  }

  public static final class BankCardScannerViewComponentImpl implements BankCardScannerViewComponent {
    private final BankCardScannerViewComponentImpl bankCardScannerViewComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so the first get() creates the router proxy and
     * later calls return that same instance.
     */
    private Provider<RouterProxy<BankCardScannerRouter>> provideRouterProxy$bank_card_scanner_releaseProvider;

    private Provider<PaymentCardCommandProvider> paymentCardCommandProvider;

    /**
     * Not memoized, so each get() asks the module for a new interactor. Only the presenter factory
     * reads it, and that factory runs once because the presenter is cached.
     */
    private Provider<BankCardScannerInteractor> provideInteractor$bank_card_scanner_releaseProvider;

    private Provider<BankCardScannerViewContract.Presenter> providePresenter$bank_card_scanner_releaseProvider;

    private final AndroidComponent androidComponent;

    private final BankCardScannerComponent bankCardScannerComponent;

    private final BankCardScannerViewModule bankCardScannerViewModule;

    private BankCardScannerViewComponentImpl(BankCardScannerViewModule bankCardScannerViewModuleParam, BankCardScannerComponent bankCardScannerComponentParam, AndroidComponent androidComponentParam) {
      this.androidComponent = androidComponentParam;
      this.bankCardScannerComponent = bankCardScannerComponentParam;
      this.bankCardScannerViewModule = bankCardScannerViewModuleParam;
      initialize(bankCardScannerViewModuleParam, bankCardScannerComponentParam, androidComponentParam);
    }

    /**
     * The order of assignments matters because the interactor and presenter factories capture the
     * provider fields when they are created. The router proxy and payment card providers must be
     * assigned first, or the later factories would capture null.
     */
    private void initialize(final BankCardScannerViewModule bankCardScannerViewModuleParam, final BankCardScannerComponent bankCardScannerComponentParam,
        final AndroidComponent androidComponentParam) {
      this.provideRouterProxy$bank_card_scanner_releaseProvider = DoubleCheck.provider(BankCardScannerViewModule_ProvideRouterProxy$bank_card_scanner_releaseFactory.create(bankCardScannerViewModuleParam));
      this.paymentCardCommandProvider = new PaymentCardCommandProviderProvider(bankCardScannerComponentParam);
      this.provideInteractor$bank_card_scanner_releaseProvider = BankCardScannerViewModule_ProvideInteractor$bank_card_scanner_releaseFactory.create(bankCardScannerViewModuleParam, paymentCardCommandProvider);
      this.providePresenter$bank_card_scanner_releaseProvider = DoubleCheck.provider(BankCardScannerViewModule_ProvidePresenter$bank_card_scanner_releaseFactory.create(bankCardScannerViewModuleParam, provideRouterProxy$bank_card_scanner_releaseProvider, provideInteractor$bank_card_scanner_releaseProvider));
    }

    @Override
    public void inject(BankCardScannerFragment fragment) {
    }

    @Override
    public BankCardScannerDependency getDependency() {
      // Reads the dependency from the parent on every call, and a null result fails with an
      // exception instead of being returned.
      return Preconditions.checkNotNullFromComponent(bankCardScannerComponent.getDependency());
    }

    @Override
    public BankCardScannerViewContract.Presenter getPresenter() {
      // Returns the same presenter on every call for this component instance.
      return providePresenter$bank_card_scanner_releaseProvider.get();
    }

    @Override
    public BankCardScannerRouter getRouter() {
      // Not cached: each call builds a new router from the module, the Android component and the
      // parent's dependency, which is null-checked as in getDependency().
      return BankCardScannerViewModule_ProvideRouter$bank_card_scanner_releaseFactory.provideRouter$bank_card_scanner_release(bankCardScannerViewModule, androidComponent, Preconditions.checkNotNullFromComponent(bankCardScannerComponent.getDependency()));
    }

    /**
     * Adapts the parent's paymentCardCommandProvider() to a Provider. It caches nothing and
     * null-checks each result, so every get() goes back to the parent.
     */
    public static final class PaymentCardCommandProviderProvider implements Provider<PaymentCardCommandProvider> {
      private final BankCardScannerComponent bankCardScannerComponent;

      public PaymentCardCommandProviderProvider(BankCardScannerComponent bankCardScannerComponent) {
        this.bankCardScannerComponent = bankCardScannerComponent;
      }

      @Override
      public PaymentCardCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(bankCardScannerComponent.paymentCardCommandProvider());
      }
    }
  }
}
