/*
 * Dagger factory for PrestoTableOrderHostInteractor: get takes the DomainCommandProvider from
 * providerProvider and passes it to the module's provideInteractor$brand, which needs no other
 * input. checkNotNullFromProvides turns a null result into an exception. The presenter factory in
 * this package takes an interactor of this type, so a fresh one is made per request unless the
 * binding is cached for the host view scope.
 */
package ru.evlaria.clients.presto_table.di.view.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostInteractor;
import ru.evlaria.clients.presto_table.di.DomainCommandProvider;

@ScopeMetadata("ru.evlaria.clients.presto_table.di.view.host.PrestoTableOrderHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableOrderHostViewModule_ProvideInteractor$presto_table_releaseFactory implements Factory<PrestoTableOrderHostInteractor> {
  private final PrestoTableOrderHostViewModule module;

  // Provider of the DomainCommandProvider that holds the nine command providers; it is fetched
  // again on each get.
  private final Provider<DomainCommandProvider> providerProvider;

  public PrestoTableOrderHostViewModule_ProvideInteractor$presto_table_releaseFactory(PrestoTableOrderHostViewModule module, Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PrestoTableOrderHostInteractor get() {
    return provideInteractor$presto_table_release(module, providerProvider.get());
  }

  public static PrestoTableOrderHostViewModule_ProvideInteractor$presto_table_releaseFactory create(PrestoTableOrderHostViewModule module, Provider<DomainCommandProvider> providerProvider) {
    return new PrestoTableOrderHostViewModule_ProvideInteractor$presto_table_releaseFactory(module, providerProvider);
  }

  public static PrestoTableOrderHostInteractor provideInteractor$presto_table_release(PrestoTableOrderHostViewModule instance, DomainCommandProvider provider) {
    // Static form for a caller that already holds the command provider; it forwards to
    // provideInteractor$brand.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
