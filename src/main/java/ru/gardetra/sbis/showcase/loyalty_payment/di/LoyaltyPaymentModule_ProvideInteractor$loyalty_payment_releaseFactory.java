/*
 * Builds the loyalty payment interactor on demand: get pulls a DomainCommandProvider and a
 * LoginInterface from its two providers and passes them with the stored module to the static
 * helper. The helper calls provideInteractor$brand and rejects a null result. The factory caches
 * nothing. In DaggerLoyaltyPaymentComponent it sits inside DoubleCheck and its providers are
 * InstanceFactory wrappers, so there it runs once, with the builder's objects.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.showcase.loyalty_payment.di.LoyaltyPaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPaymentModule_ProvideInteractor$loyalty_payment_releaseFactory implements Factory<LoyaltyPaymentInteractor> {
  private final LoyaltyPaymentModule module;

  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public LoyaltyPaymentModule_ProvideInteractor$loyalty_payment_releaseFactory(LoyaltyPaymentModule module,
      Provider<DomainCommandProvider> providerProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public LoyaltyPaymentInteractor get() {
    // The providers are asked on every get, the domain provider first and the login interface
    // second.
    return provideInteractor$loyalty_payment_release(module, providerProvider.get(), loginInterfaceProvider.get());
  }

  public static LoyaltyPaymentModule_ProvideInteractor$loyalty_payment_releaseFactory create(
      LoyaltyPaymentModule module, Provider<DomainCommandProvider> providerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new LoyaltyPaymentModule_ProvideInteractor$loyalty_payment_releaseFactory(module, providerProvider, loginInterfaceProvider);
  }

  public static LoyaltyPaymentInteractor provideInteractor$loyalty_payment_release(LoyaltyPaymentModule instance,
      DomainCommandProvider provider, LoginInterface loginInterface) {
    // Throws NullPointerException if the module method returns null, so a null never reaches a
    // caching wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider, loginInterface));
  }
}
