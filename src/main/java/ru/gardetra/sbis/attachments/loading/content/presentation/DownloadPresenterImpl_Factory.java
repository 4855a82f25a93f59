/*
 * Builds a DownloadPresenterImpl from eight dependency providers kept in fields. get() asks each
 * provider for its value at call time and passes the values to newInstance, which calls the
 * presenter constructor directly. create builds the factory from the same providers. Nothing is
 * cached here, so each get() yields a new presenter, filled with whatever the providers return at
 * that moment.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * The empty ScopeMetadata and QualifierMetadata record that the presenter binding carries no scope
 * annotation and that none of its eight parameters has a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPresenterImpl_Factory implements Factory<DownloadPresenterImpl> {
  // Providers are stored rather than their values, so no dependency is resolved while the factory
  // is built, only when get() runs.
  private final Provider<AttachmentDownloadVMFactory> vmFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  private final Provider<AttachmentDownloadStateDescFactory> stateDescFactoryProvider;

  private final Provider<AttachmentsLoadingManager> loadingManagerProvider;

  private final Provider<FileInteractor> fileInteractorProvider;

  private final Provider<AttachmentLocalActionPerformer> localActionPerformerProvider;

  // The download request reaches the presenter through the graph like the services do, so each
  // presenter works on the request that the component's provider returns.
  private final Provider<DownloadRequest> downloadRequestProvider;

  // Each provider is stored as given, with no null check here, so a null provider fails only on
  // the first get(), not at construction.
  public DownloadPresenterImpl_Factory(Provider<AttachmentDownloadVMFactory> vmFactoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<SbisExternalStorage> sbisExternalStorageProvider, Provider<AttachmentDownloadStateDescFactory> stateDescFactoryProvider, Provider<AttachmentsLoadingManager> loadingManagerProvider, Provider<FileInteractor> fileInteractorProvider, Provider<AttachmentLocalActionPerformer> localActionPerformerProvider, Provider<DownloadRequest> downloadRequestProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
    this.stateDescFactoryProvider = stateDescFactoryProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.localActionPerformerProvider = localActionPerformerProvider;
    this.downloadRequestProvider = downloadRequestProvider;
  }

  @Override
  public DownloadPresenterImpl get() {
    // Calls get() on the providers left to right, in presenter constructor order, so any provider
    // with side effects runs in that order on every call.
    return newInstance(vmFactoryProvider.get(), resourceProviderProvider.get(), sbisExternalStorageProvider.get(), stateDescFactoryProvider.get(), loadingManagerProvider.get(), fileInteractorProvider.get(), localActionPerformerProvider.get(), downloadRequestProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight providers in the same order.
  public static DownloadPresenterImpl_Factory create(Provider<AttachmentDownloadVMFactory> vmFactoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<SbisExternalStorage> sbisExternalStorageProvider, Provider<AttachmentDownloadStateDescFactory> stateDescFactoryProvider, Provider<AttachmentsLoadingManager> loadingManagerProvider, Provider<FileInteractor> fileInteractorProvider, Provider<AttachmentLocalActionPerformer> localActionPerformerProvider, Provider<DownloadRequest> downloadRequestProvider) {
    return new DownloadPresenterImpl_Factory(vmFactoryProvider, resourceProviderProvider, sbisExternalStorageProvider, stateDescFactoryProvider, loadingManagerProvider, fileInteractorProvider, localActionPerformerProvider, downloadRequestProvider);
  }

  // Needs no providers at all: it forwards the eight ready values to the presenter constructor
  // unchanged and in the same order.
  public static DownloadPresenterImpl newInstance(AttachmentDownloadVMFactory vmFactory, ResourceProvider resourceProvider, SbisExternalStorage sbisExternalStorage, AttachmentDownloadStateDescFactory stateDescFactory, AttachmentsLoadingManager loadingManager, FileInteractor fileInteractor, AttachmentLocalActionPerformer localActionPerformer, DownloadRequest downloadRequest) {
    return new DownloadPresenterImpl(vmFactory, resourceProvider, sbisExternalStorage, stateDescFactory, loadingManager, fileInteractor, localActionPerformer, downloadRequest);
  }
}
