/*
 * Builds the CRM message mapper by passing a themed context, taken from a provider, to the
 * module's provider method. get() resolves the context on each call and then calls the static
 * method, which guards against a null mapper.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideMessageMapper$communicator_crm_conversation_releaseFactory implements Factory<CRMMessageMapper> {
  private final CRMConversationSingletonModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public CRMConversationSingletonModule_ProvideMessageMapper$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CRMMessageMapper get() {
    // The context is fetched on every call, so a mapper made later receives whatever context the
    // provider returns at that time.
    return provideMessageMapper$communicator_crm_conversation_release(module, contextProvider.get());
  }

  public static CRMConversationSingletonModule_ProvideMessageMapper$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module, Provider<SbisThemedContext> contextProvider) {
    return new CRMConversationSingletonModule_ProvideMessageMapper$communicator_crm_conversation_releaseFactory(module, contextProvider);
  }

  public static CRMMessageMapper provideMessageMapper$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance, SbisThemedContext context) {
    // This can be called directly with a context that is already resolved, and it still rejects a
    // null mapper with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageMapper$communicator_crm_conversation_release(context));
  }
}
