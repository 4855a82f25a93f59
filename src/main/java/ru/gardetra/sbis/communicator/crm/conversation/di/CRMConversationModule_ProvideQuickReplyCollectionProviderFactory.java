/*
 * Dagger factory for a DependencyProvider of QuickReplyCollectionProvider at conversation scope.
 * get() forwards to the static method, which calls the module's
 * provideQuickReplyCollectionProvider and rejects null. It takes no input but the module and keeps
 * no result, so each get() asks the module again.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideQuickReplyCollectionProviderFactory implements Factory<DependencyProvider<QuickReplyCollectionProvider>> {
  private final CRMConversationModule module;

  public CRMConversationModule_ProvideQuickReplyCollectionProviderFactory(CRMConversationModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<QuickReplyCollectionProvider> get() {
    return provideQuickReplyCollectionProvider(module);
  }

  public static CRMConversationModule_ProvideQuickReplyCollectionProviderFactory create(CRMConversationModule module) {
    return new CRMConversationModule_ProvideQuickReplyCollectionProviderFactory(module);
  }

  public static DependencyProvider<QuickReplyCollectionProvider> provideQuickReplyCollectionProvider(CRMConversationModule instance) {
    // The return value is the DependencyProvider wrapper, not the collection provider itself;
    // CRMConversationSingletonModule has a method of the same name that builds its wrapper with
    // DependencyProvider.create around QuickReplyCollectionProvider.instance().
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyCollectionProvider());
  }
}
