/*
 * Dagger factory for the adapter clicks wrapper. get() calls the module's provider method through
 * the static helper, which throws if the method returns null. Nothing is cached here, so every
 * get() asks the module again. create() and the constructor only store the module.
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

/**
 * Records ChainViewScope by name for Dagger; the factory itself applies no scoping.
 */
@ScopeMetadata("ru.gardetra.sabyget.chain.di.view.ChainViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainViewModule_ProvideAdapterClicksModel$chain_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final ChainViewModule module;

  public ChainViewModule_ProvideAdapterClicksModel$chain_releaseFactory(ChainViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    // Each call reaches the module, so a single instance per scope must come from whatever wraps
    // this factory.
    return provideAdapterClicksModel$chain_release(module);
  }

  public static ChainViewModule_ProvideAdapterClicksModel$chain_releaseFactory create(ChainViewModule module) {
    return new ChainViewModule_ProvideAdapterClicksModel$chain_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksModel$chain_release(ChainViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}
