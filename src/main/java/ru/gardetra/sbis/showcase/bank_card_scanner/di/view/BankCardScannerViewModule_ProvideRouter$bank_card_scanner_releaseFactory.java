/*
 * Factory for the screen router. get reads the AndroidComponent and the scanner dependency from
 * their providers and passes them, with the module, to the static method, which calls the module's
 * router method and throws on a null result. The scope metadata holds no value, so each get yields
 * a new router.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency;
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BankCardScannerViewModule_ProvideRouter$bank_card_scanner_releaseFactory implements Factory<BankCardScannerRouter> {
  private final BankCardScannerViewModule module;

  /**
   * Supplies the instance bound when the view component was built.
   */
  private final Provider<AndroidComponent> androidComponentProvider;

  /**
   * Supplies the dependency exposed by BankCardScannerComponent.
   */
  private final Provider<BankCardScannerDependency> dependencyProvider;

  public BankCardScannerViewModule_ProvideRouter$bank_card_scanner_releaseFactory(BankCardScannerViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<BankCardScannerDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BankCardScannerRouter get() {
    // The argument order here, AndroidComponent then dependency, matches the static method, while
    // the module builds the router with the two reversed.
    return provideRouter$bank_card_scanner_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static BankCardScannerViewModule_ProvideRouter$bank_card_scanner_releaseFactory create(BankCardScannerViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<BankCardScannerDependency> dependencyProvider) {
    return new BankCardScannerViewModule_ProvideRouter$bank_card_scanner_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static BankCardScannerRouter provideRouter$bank_card_scanner_release(BankCardScannerViewModule instance,
      AndroidComponent androidComponent, BankCardScannerDependency dependency) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
