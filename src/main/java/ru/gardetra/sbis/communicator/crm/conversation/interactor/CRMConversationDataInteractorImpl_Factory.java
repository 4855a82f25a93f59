/*
 * Builds CRMConversationDataInteractorImpl for Dagger from three providers: the
 * consultation-service wrapper, the conversation data mapper and the avatar prefetch helper.
 * create stores the providers in a factory. Its get() resolves each one and passes the results to
 * newInstance, which runs the constructor. newInstance can also be called on its own when the
 * three dependencies are already in hand.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMConversationDataInteractorImpl_Factory implements Factory<CRMConversationDataInteractorImpl> {
  /**
   * Each Provider is kept unresolved. Nothing is fetched from it until get() runs.
   */
  private final Provider<DependencyProvider<ConsultationService>> consultationServiceProvider;

  private final Provider<CRMConversationDataMapper> conversationDataMapperProvider;

  private final Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider;

  public CRMConversationDataInteractorImpl_Factory(
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider) {
    this.consultationServiceProvider = consultationServiceProvider;
    this.conversationDataMapperProvider = conversationDataMapperProvider;
    this.prefetchHelperProvider = prefetchHelperProvider;
  }

  @Override
  public CRMConversationDataInteractorImpl get() {
    // Every call resolves all three providers again and builds a new interactor, so this factory
    // caches nothing. Single-instance behaviour would have to come from a wrapper such as
    // DoubleCheck around it. The arguments keep the constructor's order: service, mapper, helper.
    return newInstance(consultationServiceProvider.get(), conversationDataMapperProvider.get(), prefetchHelperProvider.get());
  }

  public static CRMConversationDataInteractorImpl_Factory create(
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider) {
    return new CRMConversationDataInteractorImpl_Factory(consultationServiceProvider, conversationDataMapperProvider, prefetchHelperProvider);
  }

  /**
   * Skips the providers entirely: the caller passes already-built dependencies and gets a new
   * interactor straight from the constructor.
   */
  public static CRMConversationDataInteractorImpl newInstance(
      DependencyProvider<ConsultationService> consultationService,
      CRMConversationDataMapper conversationDataMapper, PersonAvatarPrefetchHelper prefetchHelper) {
    return new CRMConversationDataInteractorImpl(consultationService, conversationDataMapper, prefetchHelper);
  }
}
