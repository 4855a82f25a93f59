/*
 * Supplies the CRM conversation view pool controller by calling the module's no-argument provider
 * method. The factory stores only the module. get() and the static method both end in the same
 * module call, and a null result is turned into a NullPointerException.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController;

/**
 * The scope name is recorded only as metadata. This class makes a new module call on each get(),
 * and so may return a new controller each time.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProviderConversationPoolController$communicator_crm_conversation_releaseFactory implements Factory<CRMConversationViewPoolController> {
  private final CRMConversationSingletonModule module;

  public CRMConversationSingletonModule_ProviderConversationPoolController$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module) {
    this.module = module;
  }

  @Override
  public CRMConversationViewPoolController get() {
    return providerConversationPoolController$communicator_crm_conversation_release(module);
  }

  public static CRMConversationSingletonModule_ProviderConversationPoolController$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module) {
    // create() and the constructor can be used interchangeably, and neither touches the module
    // until get() is called.
    return new CRMConversationSingletonModule_ProviderConversationPoolController$communicator_crm_conversation_releaseFactory(module);
  }

  public static CRMConversationViewPoolController providerConversationPoolController$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerConversationPoolController$communicator_crm_conversation_release());
  }
}
