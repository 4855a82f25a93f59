/*
 * Supplies the core conversation info object by calling the module's no-argument provider method,
 * with no other dependencies. get() delegates to the static method each time, and that method asks
 * the module again and fails on a null result.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideCRMCoreConversationInfo$communicator_crm_conversation_releaseFactory implements Factory<CRMCoreConversationInfo> {
  private final CRMConversationSingletonModule module;

  public CRMConversationSingletonModule_ProvideCRMCoreConversationInfo$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module) {
    this.module = module;
  }

  @Override
  public CRMCoreConversationInfo get() {
    // Nothing is stored between calls, so each get() returns whatever the module returns on that
    // call.
    return provideCRMCoreConversationInfo$communicator_crm_conversation_release(module);
  }

  public static CRMConversationSingletonModule_ProvideCRMCoreConversationInfo$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module) {
    return new CRMConversationSingletonModule_ProvideCRMCoreConversationInfo$communicator_crm_conversation_releaseFactory(module);
  }

  public static CRMCoreConversationInfo provideCRMCoreConversationInfo$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMCoreConversationInfo$communicator_crm_conversation_release());
  }
}
