/*
 * Dagger factory that makes a GPayWalletRepository from the module and a Provider of
 * DependencyProvider<GPayManager>. get first resolves the manager provider, then passes it to the
 * static provide method. That method calls the module and rejects a null result. The constructor
 * and create only store their arguments, so dependency resolution waits until get.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.discount_cards.generated.GPayManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GPayWalletModule_ProvideRepository$syroria_google_pay_wallet_releaseFactory implements Factory<GPayWalletRepository> {
  private final GPayWalletModule module;

  private final Provider<DependencyProvider<GPayManager>> managerProvider;

  public GPayWalletModule_ProvideRepository$syroria_google_pay_wallet_releaseFactory(GPayWalletModule module, Provider<DependencyProvider<GPayManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public GPayWalletRepository get() {
    // managerProvider is asked again on each get. Whether the same manager wrapper comes back
    // depends on that Provider's scoping.
    return provideRepository$syroria_google_pay_wallet_release(module, managerProvider.get());
  }

  public static GPayWalletModule_ProvideRepository$syroria_google_pay_wallet_releaseFactory create(GPayWalletModule module, Provider<DependencyProvider<GPayManager>> managerProvider) {
    return new GPayWalletModule_ProvideRepository$syroria_google_pay_wallet_releaseFactory(module, managerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, which keeps
  // the non-null contract of the @Provides method.
  public static GPayWalletRepository provideRepository$syroria_google_pay_wallet_release(GPayWalletModule instance, DependencyProvider<GPayManager> manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(manager));
  }
}
