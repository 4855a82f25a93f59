/*
 * Supplies CRMConversationInteractorImpl to Dagger from nine providers: message, dialog and
 * consultation services, the theme repository, the conversation data interactor, the message
 * mapper, quick replies, attachments and the prefetch manager. create stores the providers. get()
 * resolves them in constructor order and hands the values to newInstance, which runs the
 * constructor. Five of the dependencies reach the interactor as DependencyProvider wrappers
 * (message controller, consultation service, dialog controller, quick-reply collection provider,
 * attachment data source) rather than as the services themselves.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.consultations.generated.ConsultationService;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMConversationInteractorImpl_Factory implements Factory<CRMConversationInteractorImpl> {
  /**
   * Each field holds one Provider in the constructor's argument order. None of them is resolved
   * until get() is called.
   */
  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<DependencyProvider<ConsultationService>> consultationServiceProvider;

  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * Typed by the CRMConversationDataInteractor contract rather than a concrete class, so the
   * implementation bound to that contract in the graph is what gets injected. That can be an
   * instance from CRMConversationDataInteractorImpl_Factory if the graph binds that class to the
   * contract.
   */
  private final Provider<CRMConversationDataInteractor> conversationDataInteractorProvider;

  private final Provider<CRMMessageMapper> messageMapperProvider;

  private final Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider;

  private final Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider;

  private final Provider<CRMConversationPrefetchManager> prefetchManagerProvider;

  public CRMConversationInteractorImpl_Factory(
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CRMConversationDataInteractor> conversationDataInteractorProvider,
      Provider<CRMMessageMapper> messageMapperProvider,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider,
      Provider<CRMConversationPrefetchManager> prefetchManagerProvider) {
    this.messageControllerProvider = messageControllerProvider;
    this.consultationServiceProvider = consultationServiceProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.conversationDataInteractorProvider = conversationDataInteractorProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.quickReplyCollectionProvider = quickReplyCollectionProvider;
    this.attachmentDataSourceProvider = attachmentDataSourceProvider;
    this.prefetchManagerProvider = prefetchManagerProvider;
  }

  @Override
  public CRMConversationInteractorImpl get() {
    // Each call resolves all nine providers left to right and builds a new interactor, with no
    // caching at this level. If any provider's get() throws, the providers after it are never
    // consulted and no interactor is created.
    return newInstance(messageControllerProvider.get(), consultationServiceProvider.get(), dialogControllerProvider.get(), themeRepositoryProvider.get(), conversationDataInteractorProvider.get(), messageMapperProvider.get(), quickReplyCollectionProvider.get(), attachmentDataSourceProvider.get(), prefetchManagerProvider.get());
  }

  /**
   * Only wraps the nine providers. Nothing is resolved until get() is called on the returned
   * factory.
   */
  public static CRMConversationInteractorImpl_Factory create(
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CRMConversationDataInteractor> conversationDataInteractorProvider,
      Provider<CRMMessageMapper> messageMapperProvider,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider,
      Provider<CRMConversationPrefetchManager> prefetchManagerProvider) {
    return new CRMConversationInteractorImpl_Factory(messageControllerProvider, consultationServiceProvider, dialogControllerProvider, themeRepositoryProvider, conversationDataInteractorProvider, messageMapperProvider, quickReplyCollectionProvider, attachmentDataSourceProvider, prefetchManagerProvider);
  }

  /**
   * Despite sharing the field's name, the attachmentDataSourceProvider parameter here is the
   * DependencyProvider value itself, not a javax Provider. quickReplyCollectionProvider likewise
   * arrives already resolved to its DependencyProvider.
   */
  public static CRMConversationInteractorImpl newInstance(
      DependencyProvider<MessageController> messageController,
      DependencyProvider<ConsultationService> consultationService,
      DependencyProvider<DialogController> dialogController, ThemeRepository themeRepository,
      CRMConversationDataInteractor conversationDataInteractor, CRMMessageMapper messageMapper,
      DependencyProvider<QuickReplyCollectionProvider> quickReplyCollectionProvider,
      DependencyProvider<AttachmentDataSource> attachmentDataSourceProvider,
      CRMConversationPrefetchManager prefetchManager) {
    return new CRMConversationInteractorImpl(messageController, consultationService, dialogController, themeRepository, conversationDataInteractor, messageMapper, quickReplyCollectionProvider, attachmentDataSourceProvider, prefetchManager);
  }
}
