/*
 * Builds the CRM conversation data interactor by taking a consultation service holder, a
 * conversation data mapper and an avatar prefetch helper from their providers and passing them to
 * the module's provider method. The factory keeps the module and the three providers. On every
 * call, get() resolves each provider and hands the values to the static method, which calls the
 * module and rejects a null result. Nothing is cached here, so each get() asks the module for a
 * new interactor.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

/**
 * The scope name is recorded only as metadata, and nothing in this class limits how many
 * interactors are made.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideCRMConversationDataInteractor$communicator_crm_conversation_releaseFactory implements Factory<CRMConversationDataInteractor> {
  private final CRMConversationSingletonModule module;

  // This is a provider of the holder, not of the service itself, so the holder is fetched again on
  // each get().
  private final Provider<DependencyProvider<ConsultationService>> consultationServiceProvider;

  private final Provider<CRMConversationDataMapper> conversationDataMapperProvider;

  private final Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider;

  public CRMConversationSingletonModule_ProvideCRMConversationDataInteractor$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider) {
    this.module = module;
    this.consultationServiceProvider = consultationServiceProvider;
    this.conversationDataMapperProvider = conversationDataMapperProvider;
    this.prefetchHelperProvider = prefetchHelperProvider;
  }

  @Override
  public CRMConversationDataInteractor get() {
    // The three providers are resolved left to right before the module runs. An exception from an
    // earlier provider means the later ones are never asked and the module is never called.
    return provideCRMConversationDataInteractor$communicator_crm_conversation_release(module, consultationServiceProvider.get(), conversationDataMapperProvider.get(), prefetchHelperProvider.get());
  }

  public static CRMConversationSingletonModule_ProvideCRMConversationDataInteractor$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider) {
    return new CRMConversationSingletonModule_ProvideCRMConversationDataInteractor$communicator_crm_conversation_releaseFactory(module, consultationServiceProvider, conversationDataMapperProvider, prefetchHelperProvider);
  }

  public static CRMConversationDataInteractor provideCRMConversationDataInteractor$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance,
      DependencyProvider<ConsultationService> consultationService,
      CRMConversationDataMapper conversationDataMapper, PersonAvatarPrefetchHelper prefetchHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationDataInteractor$communicator_crm_conversation_release(consultationService, conversationDataMapper, prefetchHelper));
  }
}
