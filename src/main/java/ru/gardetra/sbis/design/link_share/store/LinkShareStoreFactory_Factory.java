/*
 * Creates LinkShareStoreFactory from two providers, the MVIKotlin store factory and the resource
 * provider. get builds a new instance on every call with values pulled fresh from the providers.
 * create wraps the providers, and newInstance is the bare constructor call.
 */
package ru.gardetra.sbis.design.link_share.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareStoreFactory_Factory implements Factory<LinkShareStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LinkShareStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LinkShareStoreFactory get() {
    // Nothing is cached here, so whether the result is shared depends on how the providers and the
    // component use this factory.
    return newInstance(storeFactoryProvider.get(), resourceProvider.get());
  }

  public static LinkShareStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LinkShareStoreFactory_Factory(storeFactoryProvider, resourceProvider);
  }

  public static LinkShareStoreFactory newInstance(StoreFactory storeFactory,
      ResourceProvider resourceProvider) {
    return new LinkShareStoreFactory(storeFactory, resourceProvider);
  }
}
