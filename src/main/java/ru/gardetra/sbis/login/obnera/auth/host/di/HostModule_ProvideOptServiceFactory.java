/*
 * Exposes the AuthOptions dependency provider that HostModule supplies as a Dagger Factory: get()
 * delegates to the static provideOptService, which calls the module method and rejects a null
 * result. The ScopeMetadata ties the binding to HostScope.
 */
package ru.gardetra.sbis.login.obnera.auth.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostModule_ProvideOptServiceFactory implements Factory<DependencyProvider<AuthOptions>> {
  private final HostModule module;

  public HostModule_ProvideOptServiceFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthOptions> get() {
    return provideOptService(module);
  }

  public static HostModule_ProvideOptServiceFactory create(HostModule module) {
    return new HostModule_ProvideOptServiceFactory(module);
  }

  public static DependencyProvider<AuthOptions> provideOptService(HostModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing value fails
    // at injection time instead of surfacing later as a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideOptService());
  }
}
