/*
 * Dagger factory for the DependencyProvider<GPayManager> that the module makes. It keeps only the
 * module. Each get calls the static provide method, which invokes the module and throws if the
 * module returns null. Nothing is cached here, so every get calls the module again.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class GPayWalletModule_ProvideManager$syroria_google_pay_wallet_releaseFactory implements Factory<DependencyProvider<GPayManager>> {
  private final GPayWalletModule module;

  public GPayWalletModule_ProvideManager$syroria_google_pay_wallet_releaseFactory(GPayWalletModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<GPayManager> get() {
    return provideManager$syroria_google_pay_wallet_release(module);
  }

  public static GPayWalletModule_ProvideManager$syroria_google_pay_wallet_releaseFactory create(GPayWalletModule module) {
    return new GPayWalletModule_ProvideManager$syroria_google_pay_wallet_releaseFactory(module);
  }

  // Static entry point that lets a component call the module without building this factory.
  public static DependencyProvider<GPayManager> provideManager$syroria_google_pay_wallet_release(GPayWalletModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand());
  }
}
