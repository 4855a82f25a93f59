/*
 * Builds OptionsRepo instances for Dagger from three injected dependencies: resources, the
 * AuthOptions dependency provider and dispatchers. The constructor only stores the three Provider
 * objects, and each get() call resolves all three and hands them to newInstance, which calls the
 * OptionsRepo constructor in that same order.
 */
package ru.gardetra.sbis.login.obnera.auth.host.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so nothing here caches the result and
 * every get() builds a new OptionsRepo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionsRepo_Factory implements Factory<OptionsRepo> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DependencyProvider<AuthOptions>> serviceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public OptionsRepo_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DependencyProvider<AuthOptions>> serviceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.resourceProvider = resourceProvider;
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OptionsRepo get() {
    // The providers are called here rather than in the constructor, so dependencies are resolved
    // only when a repository is requested; a provider that throws aborts the call.
    return newInstance(resourceProvider.get(), serviceProvider.get(), dispatchersProvider.get());
  }

  public static OptionsRepo_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DependencyProvider<AuthOptions>> serviceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new OptionsRepo_Factory(resourceProvider, serviceProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the repository directly, without
   * wrapping them in providers.
   */
  public static OptionsRepo newInstance(ResourceProvider resourceProvider,
      DependencyProvider<AuthOptions> serviceProvider, DispatcherProvider dispatchersProvider) {
    return new OptionsRepo(resourceProvider, serviceProvider, dispatchersProvider);
  }
}
