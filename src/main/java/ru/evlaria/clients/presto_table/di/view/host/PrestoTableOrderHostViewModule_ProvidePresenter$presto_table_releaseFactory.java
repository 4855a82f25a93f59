/*
 * Dagger factory for the order host presenter: get fetches the order params, a
 * PrestoTableOrderHostInteractor and a RouterProxy<PrestoTableOrderHostRouter>, then passes them
 * in that order to the module's providePresenter$brand. checkNotNullFromProvides turns a null
 * result into an exception. The interactor and router proxy types match what the other two
 * factories in this package produce, and the params match the PrestoTableOrderParams bound by the
 * host component builder. Unlike the actions presenter, this one takes no clicks wrapper,
 * resources or network service.
 */
package ru.evlaria.clients.presto_table.di.view.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostInteractor;
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter;
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostViewContract;
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.clients.presto_table.di.view.host.PrestoTableOrderHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableOrderHostViewModule_ProvidePresenter$presto_table_releaseFactory implements Factory<PrestoTableOrderHostViewContract.Presenter> {
  private final PrestoTableOrderHostViewModule module;

  private final Provider<PrestoTableOrderParams> paramsProvider;

  // Fetched on each get, so each presenter gets its own interactor unless that binding is cached.
  private final Provider<PrestoTableOrderHostInteractor> interactorProvider;

  private final Provider<RouterProxy<PrestoTableOrderHostRouter>> routerProxyProvider;

  public PrestoTableOrderHostViewModule_ProvidePresenter$presto_table_releaseFactory(PrestoTableOrderHostViewModule module, Provider<PrestoTableOrderParams> paramsProvider, Provider<PrestoTableOrderHostInteractor> interactorProvider, Provider<RouterProxy<PrestoTableOrderHostRouter>> routerProxyProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public PrestoTableOrderHostViewContract.Presenter get() {
    // Dependencies are fetched left to right; if one provider throws, later ones are not fetched
    // and no presenter is built.
    return providePresenter$presto_table_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get());
  }

  public static PrestoTableOrderHostViewModule_ProvidePresenter$presto_table_releaseFactory create(PrestoTableOrderHostViewModule module, Provider<PrestoTableOrderParams> paramsProvider, Provider<PrestoTableOrderHostInteractor> interactorProvider, Provider<RouterProxy<PrestoTableOrderHostRouter>> routerProxyProvider) {
    return new PrestoTableOrderHostViewModule_ProvidePresenter$presto_table_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider);
  }

  public static PrestoTableOrderHostViewContract.Presenter providePresenter$presto_table_release(PrestoTableOrderHostViewModule instance, PrestoTableOrderParams params, PrestoTableOrderHostInteractor interactor, RouterProxy<PrestoTableOrderHostRouter> routerProxy) {
    // Static form for a caller holding all three values.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, routerProxy));
  }
}
