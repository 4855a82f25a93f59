/*
 * Builds the attachments dependency graph. factory() returns a Factory whose create checks four
 * inputs, makes a fresh AttachmentsDIModule and passes everything to AttachmentsDIComponentImpl.
 * Its constructor keeps the passed-in collaborators, which getters return unchanged, then
 * initialize wires Provider objects. Most of these are wrapped in DoubleCheck, so each binding is
 * built once per component on first request and then reused. Bindings from
 * CommonSingletonComponent are read again on every call through small adapter providers. Several
 * use cases receive the same memoized providers the getters expose, so callers and those use cases
 * share one object per binding.
 */
package ru.gardetra.sbis.attachments.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl;
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl;
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl_Factory;
import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController;
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.attachments.generated.SignDataSource;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor;
import ru.gardetra.sbis.attachments.video_player.contract.MediaDependency;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ClassNameDiffersFromFileName",
    "UnnecessaryParentheses"
})
public final class DaggerAttachmentsDIComponent {
  private DaggerAttachmentsDIComponent() {
  }

  // Each call returns a new stateless Factory. Components from separate create calls each get
  // their own module and their own memoized instances, so they share only the objects passed in.
  public static AttachmentsDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AttachmentsDIComponent.Factory {
    private Factory() {
    }

    /**
     * Only commonSingletonComponent, application, attachmentsLoadingManager and mediaDependency
     * are checked, throwing NullPointerException when null. The other eight arguments may be null
     * and reach the component as given.
     */
    @Override
    public AttachmentsDIComponent create(CommonSingletonComponent commonSingletonComponent,
        Application application, ScannerIntentProvider scannerIntentProvider,
        ConversationProvider conversationProvider,
        AttachmentsSigningProvider attachmentsSigningProvider,
        RedButtonActivatedProvider redButtonActivatedProvider,
        DiskActivityIntentFactory diskActivityIntentFactory,
        AttachmentsLoadingManager attachmentsLoadingManager,
        RecipientSelectionProvider recipientSelectionProvider,
        BufferActivityIntentFactory bufferActivityIntentFactory,
        AddingFilesNotificationsManager addingFilesNotificationsManager,
        MediaDependency mediaDependency) {
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(attachmentsLoadingManager);
      Preconditions.checkNotNull(mediaDependency);
      return new AttachmentsDIComponentImpl(new AttachmentsDIModule(), commonSingletonComponent, application, scannerIntentProvider, conversationProvider, attachmentsSigningProvider, redButtonActivatedProvider, diskActivityIntentFactory, attachmentsLoadingManager, recipientSelectionProvider, bufferActivityIntentFactory, addingFilesNotificationsManager, mediaDependency);
    }
  }

  // Holds one dependency graph. Each getter returns a stored constructor argument, reads the
  // common component on that call, or delegates to a provider built in initialize.
  public static final class AttachmentsDIComponentImpl implements AttachmentsDIComponent {
    private final ConversationProvider conversationProvider;

    private final DiskActivityIntentFactory diskActivityIntentFactory;

    private final ScannerIntentProvider scannerIntentProvider;

    private final AttachmentsSigningProvider attachmentsSigningProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final RedButtonActivatedProvider redButtonActivatedProvider;

    private final AttachmentsDIComponentImpl attachmentsDIComponentImpl = this;

    private final RecipientSelectionProvider recipientSelectionProvider;

    private final AddingFilesNotificationsManager addingFilesNotificationsManager;

    private final MediaDependency mediaDependency;

    /**
     * Provider fields stay null until initialize runs from the constructor and are not reassigned
     * afterwards; a DoubleCheck-wrapped one keeps its instance for the life of this component.
     */
    private Provider<AddAttachmentsUseCaseImpl> addAttachmentsUseCaseImplProvider;

    private Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

    private Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

    private Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

    private Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider;

    private Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider;

    private Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

    private Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

    private Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<FileInfoFactory> fileInfoFactoryProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<AttachmentModelMapperFactoryImpl> attachmentModelMapperFactoryImplProvider;

    private Provider<RecipientSelectionProvider> recipientSelectionProviderProvider;

    private Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

    private Provider<DependencyProvider<SyncHandler>> syncHandlerProvider;

    private Provider<VisibleAttachmentsInteractor> visibleAttachmentsInteractorProvider;

    private Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider;

    private Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider;

    private Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<DeleteAttachmentsUseCaseImpl> deleteAttachmentsUseCaseImplProvider;

    private Provider<DependencyProvider<SignDataSource>> signDataSourceProvider;

    private Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider;

    private Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    private Provider<SbisExternalStorage> externalStorageProvider;

    private Provider<VideoPlayer> videoPlayerProvider;

    /**
     * Plain collaborators are stored first so their getters can return them directly, and
     * initialize runs last, after which every provider field is set. The module argument is not
     * kept as a field; only the providers built from it hold it.
     */
    private AttachmentsDIComponentImpl(AttachmentsDIModule attachmentsDIModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Application applicationParam,
        ScannerIntentProvider scannerIntentProviderParam,
        ConversationProvider conversationProviderParam,
        AttachmentsSigningProvider attachmentsSigningProviderParam,
        RedButtonActivatedProvider redButtonActivatedProviderParam,
        DiskActivityIntentFactory diskActivityIntentFactoryParam,
        AttachmentsLoadingManager attachmentsLoadingManagerParam,
        RecipientSelectionProvider recipientSelectionProviderParam,
        BufferActivityIntentFactory bufferActivityIntentFactoryParam,
        AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        MediaDependency mediaDependencyParam) {
      this.conversationProvider = conversationProviderParam;
      this.diskActivityIntentFactory = diskActivityIntentFactoryParam;
      this.scannerIntentProvider = scannerIntentProviderParam;
      this.attachmentsSigningProvider = attachmentsSigningProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.redButtonActivatedProvider = redButtonActivatedProviderParam;
      this.recipientSelectionProvider = recipientSelectionProviderParam;
      this.addingFilesNotificationsManager = addingFilesNotificationsManagerParam;
      this.mediaDependency = mediaDependencyParam;
      initialize(attachmentsDIModuleParam, commonSingletonComponentParam, applicationParam, scannerIntentProviderParam, conversationProviderParam, attachmentsSigningProviderParam, redButtonActivatedProviderParam, diskActivityIntentFactoryParam, attachmentsLoadingManagerParam, recipientSelectionProviderParam, bufferActivityIntentFactoryParam, addingFilesNotificationsManagerParam, mediaDependencyParam);

    }

    /**
     * Assignment order matters because each create call captures the provider references it
     * receives at that moment. For example, syncHandlerProvider must be set before the
     * VisibleAttachmentsInteractor factory is created; moving it below would hand that factory a
     * null field value. Likewise the context, controller, loader, util and manager providers must
     * all exist before the add use case factory is made.
     */
    private void initialize(final AttachmentsDIModule attachmentsDIModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Application applicationParam, final ScannerIntentProvider scannerIntentProviderParam,
        final ConversationProvider conversationProviderParam,
        final AttachmentsSigningProvider attachmentsSigningProviderParam,
        final RedButtonActivatedProvider redButtonActivatedProviderParam,
        final DiskActivityIntentFactory diskActivityIntentFactoryParam,
        final AttachmentsLoadingManager attachmentsLoadingManagerParam,
        final RecipientSelectionProvider recipientSelectionProviderParam,
        final BufferActivityIntentFactory bufferActivityIntentFactoryParam,
        final AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        final MediaDependency mediaDependencyParam) {
      // DoubleCheck memoizes: the first get() calls the module factory under a lock and later
      // calls return that same object, so external storage is created lazily and once per
      // component.
      this.externalStorageProvider = DoubleCheck.provider(AttachmentsDIModule_ExternalStorageFactory.create(attachmentsDIModuleParam));
      // createNullable accepts a null recipientSelectionProvider, since Factory.create never
      // checked it; get() then yields null instead of throwing.
      this.recipientSelectionProviderProvider = InstanceFactory.createNullable(recipientSelectionProviderParam);
      // The result manager factory takes the nullable recipient selection provider, and the
      // manager is memoized, so every later lookup returns the first one built.
      this.recipientSelectionResultManagerProvider = DoubleCheck.provider(AttachmentsDIModule_RecipientSelectionResultManagerFactory.create(attachmentsDIModuleParam, recipientSelectionProviderProvider));
      this.syncHandlerProvider = DoubleCheck.provider(AttachmentsDIModule_SyncHandlerFactory.create(attachmentsDIModuleParam));
      // The interactor factory receives the memoized syncHandlerProvider rather than calling the
      // module itself, so it sees the single sync handler of this component.
      this.visibleAttachmentsInteractorProvider = DoubleCheck.provider(AttachmentsDIModule_VisibleAttachmentsInteractorFactory.create(attachmentsDIModuleParam, syncHandlerProvider));
      this.attachmentViewModelControllerProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentViewModelControllerFactory.create(attachmentsDIModuleParam));
      this.attachmentViewModelDataSourceProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentViewModelDataSourceFactory.create(attachmentsDIModuleParam));
      this.attachmentControllerProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentControllerFactory.create(attachmentsDIModuleParam));
      this.fileLoaderProvider = DoubleCheck.provider(AttachmentsDIModule_FileLoaderFactory.create(attachmentsDIModuleParam));
      this.contentStorageApiProvider = DoubleCheck.provider(AttachmentsDIModule_ContentStorageApiFactory.create(attachmentsDIModuleParam));
      this.rightsApiProvider = DoubleCheck.provider(AttachmentsDIModule_RightsApiFactory.create(attachmentsDIModuleParam));
      // Not memoized: every get() asks the common component again. fileInfoFactoryProvider and the
      // add use case factory both read through this adapter.
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
      this.fileInfoFactoryProvider = DoubleCheck.provider(AttachmentsDIModule_FileInfoFactoryFactory.create(attachmentsDIModuleParam, getFileUriUtilProvider));
      this.readAttachmentUseCaseProvider = DoubleCheck.provider(AttachmentsDIModule_ReadAttachmentUseCaseFactory.create(attachmentsDIModuleParam));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.attachmentBaseControllerProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentBaseControllerFactory.create(attachmentsDIModuleParam));
      // create rejects null, which matches the earlier check on attachmentsLoadingManager in
      // Factory.create.
      this.attachmentsLoadingManagerProvider = InstanceFactory.create(attachmentsLoadingManagerParam);
      this.addingFilesNotificationsManagerProvider = InstanceFactory.createNullable(addingFilesNotificationsManagerParam);
      // This factory has no caching of its own, so each get() would build a new
      // AddAttachmentsUseCaseImpl from these nine providers. The raw (Provider) cast passes the
      // nullable notifications provider without generic type checking.
      this.addAttachmentsUseCaseImplProvider = AddAttachmentsUseCaseImpl_Factory.create(getContextProvider, attachmentControllerProvider, attachmentBaseControllerProvider, readAttachmentUseCaseProvider, fileLoaderProvider, getFileUriUtilProvider, fileInfoFactoryProvider, attachmentsLoadingManagerProvider, (Provider) addingFilesNotificationsManagerProvider);
      // Wrapping the Impl provider here is what makes addAttachmentsUseCase() return one shared
      // instance. The raw cast lets a Provider<AddAttachmentsUseCaseImpl> fill the
      // Provider<AddAttachmentsUseCase> field.
      this.addAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) addAttachmentsUseCaseImplProvider);
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // The delete use case gets the same memoized view model controller and attachment controller
      // providers that the component's getters return, plus the non-memoized resource provider
      // adapter.
      this.deleteAttachmentsUseCaseImplProvider = DeleteAttachmentsUseCaseImpl_Factory.create(attachmentViewModelControllerProvider, attachmentControllerProvider, getResourceProvider);
      // As with the add use case, memoizing happens only in this wrapper, not in the Impl factory.
      this.deleteAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) deleteAttachmentsUseCaseImplProvider);
      this.attachmentModelMapperFactoryImplProvider = AttachmentModelMapperFactoryImpl_Factory.create(getContextProvider);
      // The mapper factory depends only on the context adapter; this DoubleCheck makes
      // attachmentModelMapperFactory() return one instance.
      this.attachmentModelMapperFactoryProvider = DoubleCheck.provider((Provider) attachmentModelMapperFactoryImplProvider);
      this.attachmentEventsProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentEventsFactory.create(attachmentsDIModuleParam));
      this.signDataSourceProvider = DoubleCheck.provider(AttachmentsDIModule_SignDataSourceFactory.create(attachmentsDIModuleParam));
      this.attachmentDataSourceProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentDataSourceFactory.create(attachmentsDIModuleParam));
      this.videoPlayerProvider = DoubleCheck.provider(AttachmentsDIModule_VideoPlayerFactory.create(attachmentsDIModuleParam));
    }

    /**
     * Each of these five getters reads the common component on every call and throws
     * NullPointerException if it returns null; nothing is cached here.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public NetworkUtils networkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public FileUriUtil fileUriUtil() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    @Override
    public ClipboardManager clipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    /**
     * This and the other stored-argument getters below return the constructor value as is. Of
     * them, only mediaDependency and commonSingletonComponent were null-checked in Factory.create,
     * so the rest may return null.
     */
    @Override
    public ConversationProvider conversationProvider() {
      return conversationProvider;
    }

    @Override
    public DiskActivityIntentFactory diskActivityIntentFactory() {
      return diskActivityIntentFactory;
    }

    @Override
    public ScannerIntentProvider scannerIntentProvider() {
      return scannerIntentProvider;
    }

    /**
     * The first call creates the storage through the module; later calls return that same object.
     */
    @Override
    public SbisExternalStorage sbisExternalStorage() {
      return externalStorageProvider.get();
    }

    /**
     * Returns the one memoized mapper factory; the Impl provider beneath it would otherwise build
     * a fresh one per call.
     */
    @Override
    public AttachmentModelMapperFactory attachmentModelMapperFactory() {
      return attachmentModelMapperFactoryProvider.get();
    }

    @Override
    public FileInfoFactory fileInfoFactory() {
      // Same memoized instance that the add use case receives through fileInfoFactoryProvider.
      return fileInfoFactoryProvider.get();
    }

    @Override
    public AttachmentsSigningProvider getAttachmentsSigningProvider() {
      return attachmentsSigningProvider;
    }

    @Override
    public RedButtonActivatedProvider getRedButtonActivatedProvider() {
      return redButtonActivatedProvider;
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return recipientSelectionProvider;
    }

    @Override
    public AddingFilesNotificationsManager getAddingFilesNotificationsManager() {
      return addingFilesNotificationsManager;
    }

    @Override
    public MediaDependency getMediaDependency() {
      return mediaDependency;
    }

    @Override
    public RecipientSelectionResultManager getRecipientSelectionResultManager() {
      // Built on first call from the nullable recipient selection provider, then reused.
      return recipientSelectionResultManagerProvider.get();
    }

    @Override
    public CommonSingletonComponent commonSingletonComponent() {
      return commonSingletonComponent;
    }

    @Override
    public AddAttachmentsUseCase addAttachmentsUseCase() {
      // Repeated calls return the same AddAttachmentsUseCase, built lazily on the first call.
      return addAttachmentsUseCaseProvider.get();
    }

    @Override
    public DeleteAttachmentsUseCase deleteAttachmentsUseCase() {
      // Repeated calls return the same DeleteAttachmentsUseCase, built on first use from shared
      // controller providers.
      return deleteAttachmentsUseCaseProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentController> attachmentProvider() {
      // Returns the DependencyProvider<AttachmentController> that is also injected into the add
      // and delete use cases, so all three see the same object.
      return attachmentControllerProvider.get();
    }

    @Override
    public VisibleAttachmentsInteractor getVisibleAttachmentsInteractor() {
      // The memoized interactor, built from the memoized sync handler provider.
      return visibleAttachmentsInteractorProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentViewModelController> attachmentController() {
      // Returns the view model controller dependency provider that is also shared with the delete
      // use case.
      return attachmentViewModelControllerProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentViewModelDataSource> attachmentViewModelDataSource() {
      return attachmentViewModelDataSourceProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentControllerMessagesEvent> getAttachmentEvents() {
      // This getter and the four after it each return the single memoized instance of their
      // binding. None of these five bindings is injected into another binding in this component.
      return attachmentEventsProvider.get();
    }

    @Override
    public DependencyProvider<SignDataSource> getSignDataSource() {
      return signDataSourceProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentDataSource> getAttachmentDataSource() {
      return attachmentDataSourceProvider.get();
    }

    @Override
    public DependencyProvider<ContentStorageApi> contentStorageApi() {
      return contentStorageApiProvider.get();
    }

    @Override
    public DependencyProvider<RightsApi> rightsApi() {
      return rightsApiProvider.get();
    }

    @Override
    public ReadAttachmentUseCase readAttachmentUseCase() {
      // Shared with the add use case, which receives the same readAttachmentUseCaseProvider.
      return readAttachmentUseCaseProvider.get();
    }

    @Override
    public VideoPlayer getVideoPlayer() {
      // Memoized video player, already checked non-null by the module factory's static method.
      return videoPlayerProvider.get();
    }

    @Override
    public DependencyProvider<FileLoaderApi> fileLoader() {
      // The same file loader provider that is handed to the add use case.
      return fileLoaderProvider.get();
    }

    /**
     * Adapter that lets a CommonSingletonComponent accessor be passed where a Provider is
     * expected. It stores no result and reads again on every get(), throwing NullPointerException
     * on null.
     */
    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public FileUriUtil get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
      }
    }

    /**
     * Same adapter pattern for Context: no caching, and a null from the common component throws on
     * get().
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same adapter pattern for ResourceProvider, used only by the delete use case factory.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
