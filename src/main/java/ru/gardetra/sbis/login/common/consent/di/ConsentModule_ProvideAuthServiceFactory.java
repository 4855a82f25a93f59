/*
 * Adapts ConsentModule's provideAuthService method to Dagger's Factory interface, so the graph can
 * request the DependencyProvider for RegSessionMobile. Both get and the static provideAuthService
 * call the module, and checkNotNullFromProvides throws if the module returns null.
 */
package ru.gardetra.sbis.login.common.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<RegSessionMobile>> {
  private final ConsentModule module;

  public ConsentModule_ProvideAuthServiceFactory(ConsentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RegSessionMobile> get() {
    return provideAuthService(module);
  }

  public static ConsentModule_ProvideAuthServiceFactory create(ConsentModule module) {
    return new ConsentModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<RegSessionMobile> provideAuthService(ConsentModule instance) {
    // Nothing is cached here: every call runs the module method again and repeats the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
