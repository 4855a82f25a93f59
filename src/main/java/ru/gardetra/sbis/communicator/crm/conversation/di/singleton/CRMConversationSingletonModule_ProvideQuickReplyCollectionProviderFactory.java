/*
 * Supplies the holder for the quick reply collection provider, which is the type the prefetch
 * manager factory takes for its quick reply input. It needs only the module. get() calls the
 * static method, which asks the module and rejects a null holder.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideQuickReplyCollectionProviderFactory implements Factory<DependencyProvider<QuickReplyCollectionProvider>> {
  private final CRMConversationSingletonModule module;

  public CRMConversationSingletonModule_ProvideQuickReplyCollectionProviderFactory(
      CRMConversationSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<QuickReplyCollectionProvider> get() {
    // There is no caching here, so every get() returns the module's answer for that call.
    return provideQuickReplyCollectionProvider(module);
  }

  public static CRMConversationSingletonModule_ProvideQuickReplyCollectionProviderFactory create(
      CRMConversationSingletonModule module) {
    return new CRMConversationSingletonModule_ProvideQuickReplyCollectionProviderFactory(module);
  }

  public static DependencyProvider<QuickReplyCollectionProvider> provideQuickReplyCollectionProvider(
      CRMConversationSingletonModule instance) {
    // A null from the module raises NullPointerException here, so the prefetch manager never
    // receives a null holder through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyCollectionProvider());
  }
}
