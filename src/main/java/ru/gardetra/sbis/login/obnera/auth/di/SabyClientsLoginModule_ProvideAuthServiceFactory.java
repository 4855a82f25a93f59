/*
 * Dagger factory for the DependencyProvider<AuthService> binding, which needs no inputs and so
 * delegates straight to SabyClientsLoginModule.INSTANCE.provideAuthService(). create() returns one
 * shared factory, and get() returns the module's value, rejecting null through
 * checkNotNullFromProvides.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService();
  }

  public static SabyClientsLoginModule_ProvideAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependencyProvider<AuthService> provideAuthService() {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideAuthService());
  }

  // The nested holder defers building the shared factory until create() first touches it, through
  // the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final SabyClientsLoginModule_ProvideAuthServiceFactory INSTANCE = new SabyClientsLoginModule_ProvideAuthServiceFactory();
  }
}
