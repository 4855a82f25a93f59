/*
 * Dagger factory for the conversation collection storage binding. get() takes a DependencyProvider
 * of MessageCollectionStorageProvider from its provider and passes it, with the module, to the
 * static provideConversationCollectionStorage, which calls the module method and rejects a null
 * result. The class keeps no instance of its own, so each get() asks the module again; create()
 * and the constructor only store their two arguments.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideConversationCollectionStorageFactory implements Factory<ConversationCollectionStorage> {
  private final CRMConversationModule module;

  // Resolved on each get() and never in the constructor, so the storage provider is looked up only
  // when storage is requested.
  private final Provider<DependencyProvider<MessageCollectionStorageProvider>> storageProviderProvider;

  public CRMConversationModule_ProvideConversationCollectionStorageFactory(CRMConversationModule module,
      Provider<DependencyProvider<MessageCollectionStorageProvider>> storageProviderProvider) {
    this.module = module;
    this.storageProviderProvider = storageProviderProvider;
  }

  @Override
  public ConversationCollectionStorage get() {
    return provideConversationCollectionStorage(module, storageProviderProvider.get());
  }

  public static CRMConversationModule_ProvideConversationCollectionStorageFactory create(CRMConversationModule module,
      Provider<DependencyProvider<MessageCollectionStorageProvider>> storageProviderProvider) {
    return new CRMConversationModule_ProvideConversationCollectionStorageFactory(module, storageProviderProvider);
  }

  public static ConversationCollectionStorage provideConversationCollectionStorage(CRMConversationModule instance,
      DependencyProvider<MessageCollectionStorageProvider> storageProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationCollectionStorage(storageProvider));
  }
}
