/*
 * Dagger factory for ChainInteractor. It stores the module and a provider of
 * DomainCommandProvider. Each get() fetches the commands and hands them to the module's interactor
 * method. The static helper rejects a null result, and the factory caches nothing.
 */
package ru.gardetra.sabyget.chain.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.chain.ui.ChainParams;
import ru.gardetra.sabyget.chain.contract.internal.ChainInteractor;
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter;
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract;
import ru.gardetra.sabyget.chain.di.DomainCommandProvider;
import ru.gardetra.sabyget.chain.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sabyget.chain.presentation.adapter.ChainAdapter;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sabyget.chain.di.view.ChainViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainViewModule_ProvideInteractor$chain_releaseFactory implements Factory<ChainInteractor> {
  private final ChainViewModule module;

  // Provider of the domain commands, read lazily on each get().
  private final Provider<DomainCommandProvider> domainCommandProviderProvider;

  public ChainViewModule_ProvideInteractor$chain_releaseFactory(ChainViewModule module,
      Provider<DomainCommandProvider> domainCommandProviderProvider) {
    this.module = module;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
  }

  @Override
  public ChainInteractor get() {
    // Each get() makes a new call to the module; whether the same interactor comes back depends on
    // scoping outside this class.
    return provideInteractor$chain_release(module, domainCommandProviderProvider.get());
  }

  public static ChainViewModule_ProvideInteractor$chain_releaseFactory create(ChainViewModule module,
      Provider<DomainCommandProvider> domainCommandProviderProvider) {
    return new ChainViewModule_ProvideInteractor$chain_releaseFactory(module, domainCommandProviderProvider);
  }

  public static ChainInteractor provideInteractor$chain_release(ChainViewModule instance, DomainCommandProvider domainCommandProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(domainCommandProvider));
  }
}
