/*
 * Factory for the screen presenter. get fetches a RouterProxy and an interactor from their
 * providers and passes both, with the module, to the static method, which calls the module's
 * presenter method and rejects null. The factory builds a new presenter on every call; the view
 * scope recorded in ScopeMetadata is what lets the component keep a single one.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerInteractor;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.bank_card_scanner.di.view.BankCardScannerViewScope")
public final class BankCardScannerViewModule_ProvidePresenter$bank_card_scanner_releaseFactory implements Factory<BankCardScannerViewContract.Presenter> {
  private final BankCardScannerViewModule module;

  /**
   * Yields the view-scoped proxy, so a presenter built here shares the proxy that the fragment
   * assigns routers to.
   */
  private final Provider<RouterProxy<BankCardScannerRouter>> routerProxyProvider;

  /**
   * Unscoped, so each get hands the new presenter a fresh interactor.
   */
  private final Provider<BankCardScannerInteractor> interactorProvider;

  public BankCardScannerViewModule_ProvidePresenter$bank_card_scanner_releaseFactory(BankCardScannerViewModule module,
      Provider<RouterProxy<BankCardScannerRouter>> routerProxyProvider,
      Provider<BankCardScannerInteractor> interactorProvider) {
    this.module = module;
    this.routerProxyProvider = routerProxyProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BankCardScannerViewContract.Presenter get() {
    // Both providers are read at call time, proxy first, before the module method runs.
    return providePresenter$bank_card_scanner_release(module, routerProxyProvider.get(), interactorProvider.get());
  }

  public static BankCardScannerViewModule_ProvidePresenter$bank_card_scanner_releaseFactory create(BankCardScannerViewModule module,
      Provider<RouterProxy<BankCardScannerRouter>> routerProxyProvider,
      Provider<BankCardScannerInteractor> interactorProvider) {
    return new BankCardScannerViewModule_ProvidePresenter$bank_card_scanner_releaseFactory(module, routerProxyProvider, interactorProvider);
  }

  public static BankCardScannerViewContract.Presenter providePresenter$bank_card_scanner_release(BankCardScannerViewModule instance,
      RouterProxy<BankCardScannerRouter> routerProxy, BankCardScannerInteractor interactor) {
    // A null from the module becomes a NullPointerException instead of a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(routerProxy, interactor));
  }
}
