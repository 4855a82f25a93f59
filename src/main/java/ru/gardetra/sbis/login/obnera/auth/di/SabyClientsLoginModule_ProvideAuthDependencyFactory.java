/*
 * Dagger factory that produces the PerApp AuthCommonDependency binding by passing a
 * SabyClientsAuthDependency through SabyClientsLoginModule.INSTANCE.provideAuthDependency. get()
 * pulls a value from the held provider on each call and hands it to the static
 * provideAuthDependency, which the component can also call directly without a factory instance. A
 * null from the module method fails in checkNotNullFromProvides instead of being injected.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideAuthDependencyFactory implements Factory<AuthCommonDependency> {
  private final Provider<SabyClientsAuthDependency> dependencyProvider;

  public SabyClientsLoginModule_ProvideAuthDependencyFactory(Provider<SabyClientsAuthDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AuthCommonDependency get() {
    // The factory caches nothing, so each call asks the provider and the module again.
    return provideAuthDependency(dependencyProvider.get());
  }

  public static SabyClientsLoginModule_ProvideAuthDependencyFactory create(Provider<SabyClientsAuthDependency> dependencyProvider) {
    return new SabyClientsLoginModule_ProvideAuthDependencyFactory(dependencyProvider);
  }

  public static AuthCommonDependency provideAuthDependency(SabyClientsAuthDependency dependency) {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideAuthDependency(dependency));
  }
}
