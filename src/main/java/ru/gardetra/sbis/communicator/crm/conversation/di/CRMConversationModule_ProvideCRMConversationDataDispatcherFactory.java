/*
 * Dagger factory for the data dispatcher binding. get() calls the module method through a static
 * helper that rejects a null result. The factory keeps nothing between calls, so each get() builds
 * a new dispatcher. Holding one dispatcher per screen is left to the scoped component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher;

/**
 * Records the binding's scope for Dagger; no qualifier applies to this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideCRMConversationDataDispatcherFactory implements Factory<CRMConversationDataDispatcher> {
  private final CRMConversationModule module;

  public CRMConversationModule_ProvideCRMConversationDataDispatcherFactory(CRMConversationModule module) {
    this.module = module;
  }

  @Override
  public CRMConversationDataDispatcher get() {
    return provideCRMConversationDataDispatcher(module);
  }

  public static CRMConversationModule_ProvideCRMConversationDataDispatcherFactory create(CRMConversationModule module) {
    return new CRMConversationModule_ProvideCRMConversationDataDispatcherFactory(module);
  }

  public static CRMConversationDataDispatcher provideCRMConversationDataDispatcher(CRMConversationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationDataDispatcher());
  }
}
