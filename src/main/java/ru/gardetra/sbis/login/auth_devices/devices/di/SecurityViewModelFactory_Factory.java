/*
 * Dagger factory that builds SecurityViewModelFactory from five providers, one for each
 * constructor parameter. The component wraps its providers through create, and each get reads a
 * current value from every provider and passes them to newInstance, which calls the constructor.
 * Nothing is cached, so each get returns a new SecurityViewModelFactory.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SecurityViewModelFactory_Factory implements Factory<SecurityViewModelFactory> {
  private final Provider<SecurityRouter> routerProvider;

  // Kotlin's Observable<Int> appears here as Observable<Integer>.
  private final Provider<Observable<Integer>> authTypeResourceSourceProvider;

  // The constructor order matches these two providers to SecurityModule's values:
  // withPasswordProvider feeds WITH_PASSWORD and withQrScannerProvider feeds WITH_QR.
  private final Provider<Boolean> withPasswordProvider;

  private final Provider<Boolean> withQrScannerProvider;

  private final Provider<AuthDevicesInteractor> interactorProvider;

  public SecurityViewModelFactory_Factory(Provider<SecurityRouter> routerProvider, Provider<Observable<Integer>> authTypeResourceSourceProvider, Provider<Boolean> withPasswordProvider, Provider<Boolean> withQrScannerProvider, Provider<AuthDevicesInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.authTypeResourceSourceProvider = authTypeResourceSourceProvider;
    this.withPasswordProvider = withPasswordProvider;
    this.withQrScannerProvider = withQrScannerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SecurityViewModelFactory get() {
    // The providers are read in constructor order: router, resource source, password flag, QR
    // flag, interactor.
    return newInstance(routerProvider.get(), authTypeResourceSourceProvider.get(), withPasswordProvider.get(), withQrScannerProvider.get(), interactorProvider.get());
  }

  // Only stores the providers; none of them is read until get.
  public static SecurityViewModelFactory_Factory create(Provider<SecurityRouter> routerProvider, Provider<Observable<Integer>> authTypeResourceSourceProvider, Provider<Boolean> withPasswordProvider, Provider<Boolean> withQrScannerProvider, Provider<AuthDevicesInteractor> interactorProvider) {
    return new SecurityViewModelFactory_Factory(routerProvider, authTypeResourceSourceProvider, withPasswordProvider, withQrScannerProvider, interactorProvider);
  }

  // The Boolean arguments are unboxed for the Kotlin constructor, so a null flag fails here with a
  // NullPointerException.
  public static SecurityViewModelFactory newInstance(SecurityRouter router, Observable<Integer> authTypeResourceSource, Boolean withPassword, Boolean withQrScanner, AuthDevicesInteractor interactor) {
    return new SecurityViewModelFactory(router, authTypeResourceSource, withPassword, withQrScanner, interactor);
  }
}
