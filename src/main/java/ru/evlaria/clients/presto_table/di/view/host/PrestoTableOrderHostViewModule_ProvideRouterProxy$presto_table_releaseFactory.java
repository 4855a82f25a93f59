/*
 * Dagger factory for RouterProxy<PrestoTableOrderHostRouter>, the type the host presenter factory
 * takes as routerProxy. Both get and the static method call the module's provideRouterProxy$brand
 * with no inputs, and checkNotNullFromProvides turns a null result into an exception. Each get
 * makes a new call, so one proxy is shared only if the binding is cached for the host view scope
 * named in ScopeMetadata.
 */
package ru.evlaria.clients.presto_table.di.view.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter;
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
public final class PrestoTableOrderHostViewModule_ProvideRouterProxy$presto_table_releaseFactory implements Factory<RouterProxy<PrestoTableOrderHostRouter>> {
  private final PrestoTableOrderHostViewModule module;

  public PrestoTableOrderHostViewModule_ProvideRouterProxy$presto_table_releaseFactory(PrestoTableOrderHostViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PrestoTableOrderHostRouter> get() {
    return provideRouterProxy$presto_table_release(module);
  }

  public static PrestoTableOrderHostViewModule_ProvideRouterProxy$presto_table_releaseFactory create(PrestoTableOrderHostViewModule module) {
    // create only stores the module.
    return new PrestoTableOrderHostViewModule_ProvideRouterProxy$presto_table_releaseFactory(module);
  }

  public static RouterProxy<PrestoTableOrderHostRouter> provideRouterProxy$presto_table_release(PrestoTableOrderHostViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
