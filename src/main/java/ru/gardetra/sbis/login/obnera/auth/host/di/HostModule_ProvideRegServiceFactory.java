/*
 * Exposes the RegSessionMobile dependency provider that HostModule supplies as a Dagger Factory:
 * get() delegates to the static provideRegService, which calls the module method and rejects a
 * null result. Like the AuthOptions binding beside it, it is bound to HostScope.
 */
package ru.gardetra.sbis.login.obnera.auth.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostModule_ProvideRegServiceFactory implements Factory<DependencyProvider<RegSessionMobile>> {
  /**
   * Every get() calls back into this same module instance, so any state the module holds is shared
   * across calls.
   */
  private final HostModule module;

  public HostModule_ProvideRegServiceFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RegSessionMobile> get() {
    return provideRegService(module);
  }

  public static HostModule_ProvideRegServiceFactory create(HostModule module) {
    return new HostModule_ProvideRegServiceFactory(module);
  }

  public static DependencyProvider<RegSessionMobile> provideRegService(HostModule instance) {
    // A null return from the module method makes this throw rather than pass null on to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideRegService());
  }
}
