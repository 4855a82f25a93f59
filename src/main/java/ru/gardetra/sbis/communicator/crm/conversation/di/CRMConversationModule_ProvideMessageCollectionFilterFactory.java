/*
 * Dagger factory for the conversation's MessageCollectionFilter, which needs no other bindings.
 * get() calls the static provideMessageCollectionFilter with the stored module, and that method
 * calls the module and rejects null. This class stores only the module, so each get() asks the
 * module again.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideMessageCollectionFilterFactory implements Factory<MessageCollectionFilter> {
  private final CRMConversationModule module;

  public CRMConversationModule_ProvideMessageCollectionFilterFactory(CRMConversationModule module) {
    this.module = module;
  }

  @Override
  public MessageCollectionFilter get() {
    return provideMessageCollectionFilter(module);
  }

  public static CRMConversationModule_ProvideMessageCollectionFilterFactory create(CRMConversationModule module) {
    return new CRMConversationModule_ProvideMessageCollectionFilterFactory(module);
  }

  public static MessageCollectionFilter provideMessageCollectionFilter(CRMConversationModule instance) {
    // A null filter from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCollectionFilter());
  }
}
