/*
 * Dagger factory for the conversation's MessageViewPool. get() resolves the
 * CRMConversationDependency and SbisThemedContext providers and passes both, with the module, to
 * the static provideMessageViewPool, which calls the module and rejects a null pool. The class
 * holds no pool itself, so every get() asks the module for one again.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideMessageViewPoolFactory implements Factory<MessageViewPool> {
  private final CRMConversationModule module;

  // CRMConversationSingletonComponent's builder binds this same type by instance.
  private final Provider<CRMConversationDependency> dependencyProvider;

  private final Provider<SbisThemedContext> themedContextProvider;

  public CRMConversationModule_ProvideMessageViewPoolFactory(CRMConversationModule module,
      Provider<CRMConversationDependency> dependencyProvider,
      Provider<SbisThemedContext> themedContextProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.themedContextProvider = themedContextProvider;
  }

  @Override
  public MessageViewPool get() {
    // The dependency is resolved before the themed context, and both come fresh from their
    // providers on each call.
    return provideMessageViewPool(module, dependencyProvider.get(), themedContextProvider.get());
  }

  public static CRMConversationModule_ProvideMessageViewPoolFactory create(CRMConversationModule module,
      Provider<CRMConversationDependency> dependencyProvider,
      Provider<SbisThemedContext> themedContextProvider) {
    return new CRMConversationModule_ProvideMessageViewPoolFactory(module, dependencyProvider, themedContextProvider);
  }

  public static MessageViewPool provideMessageViewPool(CRMConversationModule instance,
      CRMConversationDependency dependency,
      SbisThemedContext themedContext) {
    // A null pool from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewPool(dependency, themedContext));
  }
}
