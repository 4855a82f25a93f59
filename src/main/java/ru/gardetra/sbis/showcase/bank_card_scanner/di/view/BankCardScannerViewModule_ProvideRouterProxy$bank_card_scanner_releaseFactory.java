/*
 * Factory for the view-scoped RouterProxy. get calls the static method, which asks the module for
 * a new proxy and rejects null. The scope in ScopeMetadata lets the component keep one proxy,
 * which the presenter and the fragment then share.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.bank_card_scanner.di.view.BankCardScannerViewScope")
public final class BankCardScannerViewModule_ProvideRouterProxy$bank_card_scanner_releaseFactory implements Factory<RouterProxy<BankCardScannerRouter>> {
  /**
   * The only input; building the proxy needs no other dependency.
   */
  private final BankCardScannerViewModule module;

  public BankCardScannerViewModule_ProvideRouterProxy$bank_card_scanner_releaseFactory(BankCardScannerViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<BankCardScannerRouter> get() {
    return provideRouterProxy$bank_card_scanner_release(module);
  }

  public static BankCardScannerViewModule_ProvideRouterProxy$bank_card_scanner_releaseFactory create(BankCardScannerViewModule module) {
    return new BankCardScannerViewModule_ProvideRouterProxy$bank_card_scanner_releaseFactory(module);
  }

  public static RouterProxy<BankCardScannerRouter> provideRouterProxy$bank_card_scanner_release(BankCardScannerViewModule instance) {
    // Throws a NullPointerException instead of returning null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
