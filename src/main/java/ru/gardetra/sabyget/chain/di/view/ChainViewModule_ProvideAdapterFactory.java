/*
 * Dagger factory for ChainAdapter. It keeps the module plus providers for the clicks wrapper and
 * the screen params. On each get() it fetches both and passes them to the module's provideAdapter.
 * The static provideAdapter rejects a null result, and create() is a plain constructor call.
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
public final class ChainViewModule_ProvideAdapterFactory implements Factory<ChainAdapter> {
  private final ChainViewModule module;

  // Providers, not values: the wrapper and the params are fetched at each get(), not when the
  // factory is built.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  private final Provider<ChainParams> paramsProvider;

  public ChainViewModule_ProvideAdapterFactory(ChainViewModule module,
      Provider<AdapterClicksWrapper> clicksWrapperProvider,
      Provider<ChainParams> paramsProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ChainAdapter get() {
    // Argument order matches provideAdapter(clicksWrapper, params). Nothing is cached here, so
    // scoping must be applied by whatever calls this factory.
    return provideAdapter(module, clicksWrapperProvider.get(), paramsProvider.get());
  }

  public static ChainViewModule_ProvideAdapterFactory create(ChainViewModule module,
      Provider<AdapterClicksWrapper> clicksWrapperProvider,
      Provider<ChainParams> paramsProvider) {
    return new ChainViewModule_ProvideAdapterFactory(module, clicksWrapperProvider, paramsProvider);
  }

  // Usable without a factory instance; throws NullPointerException if the module returns null.
  public static ChainAdapter provideAdapter(ChainViewModule instance, AdapterClicksWrapper clicksWrapper, ChainParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(clicksWrapper, params));
  }
}
