/*
 * Builds ConsentRepository objects for Dagger. get() pulls a service wrapper and a dispatcher
 * provider from the two stored providers on every call and hands them to newInstance, which runs
 * the constructor. The metadata carries no scope, so each get() returns a new repository. create()
 * only stores the providers and resolves nothing.
 */
package ru.gardetra.sbis.login.common.data.repository.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ConsentRepository_Factory implements Factory<ConsentRepository> {
  // Read lazily inside get(), not when the factory is built, so the binding behind it can resolve
  // later.
  private final Provider<DependencyProvider<RegSessionMobile>> serviceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public ConsentRepository_Factory(
      Provider<DependencyProvider<RegSessionMobile>> serviceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConsentRepository get() {
    return newInstance(serviceProvider.get(), dispatchersProvider.get());
  }

  // Used by component code to build the factory without calling either provider yet.
  public static ConsentRepository_Factory create(
      Provider<DependencyProvider<RegSessionMobile>> serviceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ConsentRepository_Factory(serviceProvider, dispatchersProvider);
  }

  public static ConsentRepository newInstance(
      DependencyProvider<RegSessionMobile> service, DispatcherProvider dispatchers) {
    return new ConsentRepository(service, dispatchers);
  }
}
