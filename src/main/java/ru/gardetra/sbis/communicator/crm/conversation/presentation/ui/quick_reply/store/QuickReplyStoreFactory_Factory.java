/*
 * Creates QuickReplyStoreFactory instances for the graph. create() only stores five providers.
 * get() resolves them in constructor order (store factory, list component factory, filter holder,
 * collection provider, params) and passes the values to newInstance, which calls the constructor
 * directly.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

/**
 * Builds a new QuickReplyStoreFactory on every get(), asking each provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyStoreFactory_Factory implements Factory<QuickReplyStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // The store factory calls create() on the resolved list component factory each time it resets or
  // refreshes the list.
  private final Provider<QuickReplyListComponentFactory> listComponentFactoryProvider;

  // The holder resolved here is the one the store's executor reads and overwrites on search and
  // folder changes.
  private final Provider<QuickReplyFilterHolder> filterHolderProvider;

  // Named without the Provider suffix, but it is a provider of a DependencyProvider; get()
  // resolves only the outer level.
  private final Provider<DependencyProvider<QuickReplyCollectionProvider>> collectionProvider;

  // Supplies the params whose isEditSearch flag the executor copies into every filter it writes.
  private final Provider<QuickReplyParams> paramsProvider;

  public QuickReplyStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<QuickReplyListComponentFactory> listComponentFactoryProvider,
      Provider<QuickReplyFilterHolder> filterHolderProvider,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> collectionProvider,
      Provider<QuickReplyParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.collectionProvider = collectionProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public QuickReplyStoreFactory get() {
    // Each call yields a separate QuickReplyStoreFactory, and each dependency is whatever its
    // provider returns at that moment.
    return newInstance(storeFactoryProvider.get(), listComponentFactoryProvider.get(), filterHolderProvider.get(), collectionProvider.get(), paramsProvider.get());
  }

  public static QuickReplyStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<QuickReplyListComponentFactory> listComponentFactoryProvider,
      Provider<QuickReplyFilterHolder> filterHolderProvider,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> collectionProvider,
      Provider<QuickReplyParams> paramsProvider) {
    return new QuickReplyStoreFactory_Factory(storeFactoryProvider, listComponentFactoryProvider, filterHolderProvider, collectionProvider, paramsProvider);
  }

  // Static, so a component holding all five values can build the factory without provider lookups;
  // the argument order must match the Kotlin constructor.
  public static QuickReplyStoreFactory newInstance(StoreFactory storeFactory,
      QuickReplyListComponentFactory listComponentFactory, QuickReplyFilterHolder filterHolder,
      DependencyProvider<QuickReplyCollectionProvider> collectionProvider, QuickReplyParams params) {
    return new QuickReplyStoreFactory(storeFactory, listComponentFactory, filterHolder, collectionProvider, params);
  }
}
