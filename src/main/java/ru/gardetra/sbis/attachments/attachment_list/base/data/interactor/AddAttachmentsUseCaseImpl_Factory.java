/*
 * Builds AddAttachmentsUseCaseImpl for Dagger from nine providers, one per constructor parameter
 * and in the same order. get() reads every provider on each call and always constructs a new use
 * case. create only stores the providers, and newInstance serves callers that already hold all
 * nine values. The three DependencyProvider values are passed through as wrappers: this factory
 * never calls their get, so resolving the controllers and the file loader API behind them is left
 * to the use case.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAttachmentsUseCaseImpl_Factory implements Factory<AddAttachmentsUseCaseImpl> {
  // Supplies the Context that is passed as appContext.
  private final Provider<Context> appContextProvider;

  // Yields the wrapper, not the controller itself; the use case decides when to call its get.
  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  // The same kind of wrapper as the one above, for the base controller type.
  private final Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider;

  // Supplies the attachment-reading use case that the new use case receives.
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  // Another wrapper passed on untouched; the file loader API itself is not created here.
  private final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<FileInfoFactory> fileInfoFactoryProvider;

  // Supplies the loading manager that is passed to the use case.
  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  // Supplies the manager of notifications about added files that is passed to the use case.
  private final Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

  // Only stores the nine providers and reads none of them until get(), so building this factory
  // resolves no dependency.
  public AddAttachmentsUseCaseImpl_Factory(Provider<Context> appContextProvider, Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider, Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider, Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider, Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<FileInfoFactory> fileInfoFactoryProvider, Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider, Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.attachmentBaseControllerProvider = attachmentBaseControllerProvider;
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.fileLoaderApiProvider = fileLoaderApiProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
    this.addingFilesNotificationsManagerProvider = addingFilesNotificationsManagerProvider;
  }

  @Override
  public AddAttachmentsUseCaseImpl get() {
    // Reads the providers left to right in constructor order. Whether two use cases share a
    // dependency depends on what each provider returns.
    return newInstance(appContextProvider.get(), attachmentControllerProvider.get(), attachmentBaseControllerProvider.get(), readAttachmentUseCaseProvider.get(), fileLoaderApiProvider.get(), fileUriUtilProvider.get(), fileInfoFactoryProvider.get(), attachmentsLoadingManagerProvider.get(), addingFilesNotificationsManagerProvider.get());
  }

  // A static entry point with the same effect as the constructor.
  public static AddAttachmentsUseCaseImpl_Factory create(Provider<Context> appContextProvider, Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider, Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider, Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider, Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<FileInfoFactory> fileInfoFactoryProvider, Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider, Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    return new AddAttachmentsUseCaseImpl_Factory(appContextProvider, attachmentControllerProvider, attachmentBaseControllerProvider, readAttachmentUseCaseProvider, fileLoaderApiProvider, fileUriUtilProvider, fileInfoFactoryProvider, attachmentsLoadingManagerProvider, addingFilesNotificationsManagerProvider);
  }

  // The argument order must match the use case constructor. The three DependencyProvider arguments
  // differ only in their type argument, so the compiler rejects swapping them.
  public static AddAttachmentsUseCaseImpl newInstance(Context appContext, DependencyProvider<AttachmentController> attachmentController, DependencyProvider<AttachmentBaseController> attachmentBaseController, ReadAttachmentUseCase readAttachmentUseCase, DependencyProvider<FileLoaderApi> fileLoaderApi, FileUriUtil fileUriUtil, FileInfoFactory fileInfoFactory, AttachmentsLoadingManager attachmentsLoadingManager, AddingFilesNotificationsManager addingFilesNotificationsManager) {
    return new AddAttachmentsUseCaseImpl(appContext, attachmentController, attachmentBaseController, readAttachmentUseCase, fileLoaderApi, fileUriUtil, fileInfoFactory, attachmentsLoadingManager, addingFilesNotificationsManager);
  }
}
