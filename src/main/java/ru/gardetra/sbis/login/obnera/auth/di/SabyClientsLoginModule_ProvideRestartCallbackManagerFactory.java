/*
 * Dagger factory for DependencyProvider<RestartCallbackManager>, which the module creates without
 * inputs. create() always returns the single factory kept in InstanceHolder, and get() delegates
 * to the static provideRestartCallbackManager.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideRestartCallbackManagerFactory implements Factory<DependencyProvider<RestartCallbackManager>> {
  @Override
  public DependencyProvider<RestartCallbackManager> get() {
    return provideRestartCallbackManager();
  }

  public static SabyClientsLoginModule_ProvideRestartCallbackManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module method throws through checkNotNullFromProvides, and because nothing is
  // cached here, each call reaches the module again.
  public static DependencyProvider<RestartCallbackManager> provideRestartCallbackManager() {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideRestartCallbackManager());
  }

  private static final class InstanceHolder {
    private static final SabyClientsLoginModule_ProvideRestartCallbackManagerFactory INSTANCE = new SabyClientsLoginModule_ProvideRestartCallbackManagerFactory();
  }
}
