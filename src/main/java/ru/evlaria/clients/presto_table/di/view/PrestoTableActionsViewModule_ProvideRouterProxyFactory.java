/*
 * Dagger factory for RouterProxy<PrestoTableActionsRouter>, the type the presenter factory takes
 * as routerProxy. Both get and the static provideRouterProxy call the module's provideRouterProxy
 * with no inputs, and checkNotNullFromProvides turns a null into an exception. Each get makes a
 * new call, so the presenter and other holders share one proxy only if the binding is cached for
 * the view scope named in ScopeMetadata.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.clients.presto_table.di.view.PrestoTableActionsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableActionsViewModule_ProvideRouterProxyFactory implements Factory<RouterProxy<PrestoTableActionsRouter>> {
  private final PrestoTableActionsViewModule module;

  public PrestoTableActionsViewModule_ProvideRouterProxyFactory(PrestoTableActionsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PrestoTableActionsRouter> get() {
    return provideRouterProxy(module);
  }

  public static PrestoTableActionsViewModule_ProvideRouterProxyFactory create(PrestoTableActionsViewModule module) {
    return new PrestoTableActionsViewModule_ProvideRouterProxyFactory(module);
  }

  public static RouterProxy<PrestoTableActionsRouter> provideRouterProxy(PrestoTableActionsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy());
  }
}
