/*
 * Dagger factory that builds a GPayWalletCommandWrapper from the module and a repository Provider.
 * get pulls one repository from the Provider and hands both to the static provide method. That
 * method calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides. create and the constructor only store their arguments,
 * so nothing is resolved until get.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper;
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GPayWalletModule_ProvideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseFactory implements Factory<GPayWalletCommandWrapper> {
  private final GPayWalletModule module;

  private final Provider<GPayWalletRepository> repositoryProvider;

  public GPayWalletModule_ProvideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseFactory(GPayWalletModule module, Provider<GPayWalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GPayWalletCommandWrapper get() {
    // The repository Provider is asked on every get, so any reuse of one repository comes from the
    // scoping of the Provider passed in, not from this factory.
    return provideGPayWalletCommandWrapper$syroria_google_pay_wallet_release(module, repositoryProvider.get());
  }

  public static GPayWalletModule_ProvideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseFactory create(GPayWalletModule module, Provider<GPayWalletRepository> repositoryProvider) {
    return new GPayWalletModule_ProvideGPayWalletCommandWrapper$syroria_google_pay_wallet_releaseFactory(module, repositoryProvider);
  }

  // Static, so a component can call the module directly without holding a factory instance.
  public static GPayWalletCommandWrapper provideGPayWalletCommandWrapper$syroria_google_pay_wallet_release(GPayWalletModule instance, GPayWalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGPayWalletCommandWrapper$brand(repository));
  }
}
