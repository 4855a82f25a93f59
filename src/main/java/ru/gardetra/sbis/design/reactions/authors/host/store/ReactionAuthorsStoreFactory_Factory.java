/*
 * Builds a ReactionAuthorsStoreFactory for Dagger by taking a StoreFactory from an injected
 * Provider each time one is requested. create wraps the provider, get resolves it, and both paths
 * end in the plain constructor call in newInstance.
 */
package ru.gardetra.sbis.design.reactions.authors.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsStoreFactory_Factory implements Factory<ReactionAuthorsStoreFactory> {
  // The field holds the provider rather than its value, so the StoreFactory is fetched on every
  // get call and not once at construction.
  private final Provider<StoreFactory> storeFactoryProvider;

  public ReactionAuthorsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ReactionAuthorsStoreFactory get() {
    // Each call builds a new ReactionAuthorsStoreFactory. Whether the StoreFactory inside it is
    // shared depends only on what the provider returns.
    return newInstance(storeFactoryProvider.get());
  }

  public static ReactionAuthorsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new ReactionAuthorsStoreFactory_Factory(storeFactoryProvider);
  }

  public static ReactionAuthorsStoreFactory newInstance(StoreFactory storeFactory) {
    return new ReactionAuthorsStoreFactory(storeFactory);
  }
}
