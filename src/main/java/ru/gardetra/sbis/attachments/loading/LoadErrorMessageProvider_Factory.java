/*
 * Dagger factory for LoadErrorMessageProvider, whose only dependency is a ResourceProvider. get()
 * reads the provider at call time and passes the value to newInstance; create and newInstance are
 * the static entry points for the graph and for direct construction.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadErrorMessageProvider_Factory implements Factory<LoadErrorMessageProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LoadErrorMessageProvider_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  // Builds a new LoadErrorMessageProvider on every call instead of caching one.
  @Override
  public LoadErrorMessageProvider get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static LoadErrorMessageProvider_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new LoadErrorMessageProvider_Factory(resourceProviderProvider);
  }

  public static LoadErrorMessageProvider newInstance(ResourceProvider resourceProvider) {
    return new LoadErrorMessageProvider(resourceProvider);
  }
}
