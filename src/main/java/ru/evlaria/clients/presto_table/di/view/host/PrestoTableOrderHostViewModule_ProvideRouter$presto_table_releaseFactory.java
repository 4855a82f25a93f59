/*
 * Adapts the view module's router method to Dagger's Factory interface, so a router can be
 * obtained either through Provider lookups or by a direct static call. get() resolves the Android
 * component and the feature dependency from their providers on each call. It then forwards them
 * with the module to the static method, which calls the module and rejects a null result. Nothing
 * is cached here; a caller that wants one shared router must wrap the factory, for example with
 * DoubleCheck.
 */
package ru.evlaria.clients.presto_table.di.view.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency;
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableOrderHostViewModule_ProvideRouter$presto_table_releaseFactory implements Factory<PrestoTableOrderHostRouter> {
  private final PrestoTableOrderHostViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<PrestoTableDependency> dependencyProvider;

  public PrestoTableOrderHostViewModule_ProvideRouter$presto_table_releaseFactory(
      PrestoTableOrderHostViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PrestoTableDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PrestoTableOrderHostRouter get() {
    // Both providers are queried afresh on each call, so those providers decide whether the inputs
    // are shared between routers.
    return provideRouter$presto_table_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static PrestoTableOrderHostViewModule_ProvideRouter$presto_table_releaseFactory create(
      PrestoTableOrderHostViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PrestoTableDependency> dependencyProvider) {
    return new PrestoTableOrderHostViewModule_ProvideRouter$presto_table_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static PrestoTableOrderHostRouter provideRouter$presto_table_release(
      PrestoTableOrderHostViewModule instance, AndroidComponent androidComponent,
      PrestoTableDependency dependency) {
    // The module method receives the inputs unchanged; a null result throws a
    // NullPointerException, so callers never get a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
