/*
 * Supplies ReactionAuthorsContentStoreFactory objects to the dependency graph. get() pulls a
 * StoreFactory from the held provider and hands it to newInstance, which calls the constructor.
 * create() only wraps a provider, while newInstance can be called directly with a StoreFactory
 * that is already resolved.
 */
package ru.gardetra.sbis.design.reactions.authors.content.store;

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
    "rawtypes"
})
public final class ReactionAuthorsContentStoreFactory_Factory implements Factory<ReactionAuthorsContentStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public ReactionAuthorsContentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ReactionAuthorsContentStoreFactory get() {
    // The StoreFactory is resolved on every call and a new ReactionAuthorsContentStoreFactory is
    // built each time, so any sharing of the StoreFactory depends on the provider passed to
    // create().
    return newInstance(storeFactoryProvider.get());
  }

  public static ReactionAuthorsContentStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new ReactionAuthorsContentStoreFactory_Factory(storeFactoryProvider);
  }

  public static ReactionAuthorsContentStoreFactory newInstance(StoreFactory storeFactory) {
    return new ReactionAuthorsContentStoreFactory(storeFactory);
  }
}
