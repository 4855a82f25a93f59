/*
 * Dagger factory for DependencyProvider<IUserService>, which needs no inputs. create() returns the
 * one factory in InstanceHolder, and get() forwards to the static provideUserService.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService();
  }

  public static SabyClientsLoginModule_ProvideUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to SabyClientsLoginModule.INSTANCE on every call and throws if the module returns
  // null.
  public static DependencyProvider<IUserService> provideUserService() {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideUserService());
  }

  private static final class InstanceHolder {
    private static final SabyClientsLoginModule_ProvideUserServiceFactory INSTANCE = new SabyClientsLoginModule_ProvideUserServiceFactory();
  }
}
