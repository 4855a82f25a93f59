/*
 * Assembles the CRM conversation prefetch manager from five inputs: the conversation data
 * interactor, the theme repository, the CRM conversation repository, the CRM message mapper and a
 * holder for the quick reply collection provider. The factory keeps the module and one provider
 * per input. get() resolves all five and passes them to the static method, which runs the module's
 * provider method and rejects null. The interactor, mapper and holder inputs have the same types
 * that the data interactor, message mapper and quick reply factories produce, so each get() pulls
 * fresh values through whatever providers back them.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideConversationPrefetchManager$communicator_crm_conversation_releaseFactory implements Factory<CRMConversationPrefetchManager> {
  private final CRMConversationSingletonModule module;

  // This provider is asked anew on every get(), so the manager receives whatever interactor it
  // returns at that moment.
  private final Provider<CRMConversationDataInteractor> conversationDataInteractorProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<CRMConversationRepository> crmConversationRepositoryProvider;

  private final Provider<CRMMessageMapper> crmMessageMapperProvider;

  // The field name lacks the Provider suffix the other fields use, but it still holds a provider
  // of the holder, not the holder itself.
  private final Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider;

  public CRMConversationSingletonModule_ProvideConversationPrefetchManager$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module,
      Provider<CRMConversationDataInteractor> conversationDataInteractorProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CRMConversationRepository> crmConversationRepositoryProvider,
      Provider<CRMMessageMapper> crmMessageMapperProvider,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider) {
    this.module = module;
    this.conversationDataInteractorProvider = conversationDataInteractorProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.crmConversationRepositoryProvider = crmConversationRepositoryProvider;
    this.crmMessageMapperProvider = crmMessageMapperProvider;
    this.quickReplyCollectionProvider = quickReplyCollectionProvider;
  }

  @Override
  public CRMConversationPrefetchManager get() {
    // Arguments are evaluated left to right, so the interactor is obtained before the
    // repositories, mapper and holder. An exception from any of them aborts the call before the
    // module runs.
    return provideConversationPrefetchManager$communicator_crm_conversation_release(module, conversationDataInteractorProvider.get(), themeRepositoryProvider.get(), crmConversationRepositoryProvider.get(), crmMessageMapperProvider.get(), quickReplyCollectionProvider.get());
  }

  public static CRMConversationSingletonModule_ProvideConversationPrefetchManager$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module,
      Provider<CRMConversationDataInteractor> conversationDataInteractorProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CRMConversationRepository> crmConversationRepositoryProvider,
      Provider<CRMMessageMapper> crmMessageMapperProvider,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider) {
    // This does the same as the constructor. The providers are stored but not resolved, so nothing
    // is built until get() is called.
    return new CRMConversationSingletonModule_ProvideConversationPrefetchManager$communicator_crm_conversation_releaseFactory(module, conversationDataInteractorProvider, themeRepositoryProvider, crmConversationRepositoryProvider, crmMessageMapperProvider, quickReplyCollectionProvider);
  }

  public static CRMConversationPrefetchManager provideConversationPrefetchManager$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance,
      CRMConversationDataInteractor conversationDataInteractor, ThemeRepository themeRepository,
      CRMConversationRepository crmConversationRepository, CRMMessageMapper crmMessageMapper,
      DependencyProvider<QuickReplyCollectionProvider> quickReplyCollectionProvider) {
    // The module's result is null-checked, so a null manager raises NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationPrefetchManager$communicator_crm_conversation_release(conversationDataInteractor, themeRepository, crmConversationRepository, crmMessageMapper, quickReplyCollectionProvider));
  }
}
