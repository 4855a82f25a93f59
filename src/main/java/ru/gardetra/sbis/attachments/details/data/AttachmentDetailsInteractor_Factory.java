/*
 * A Dagger factory that builds an AttachmentDetailsInteractor from three providers: the attachment
 * model reader, the signature list command and the details view-model mapper. get() reads each
 * provider and passes the values to newInstance in constructor order. create() wraps the three
 * providers in a factory. newInstance builds the interactor directly from ready values, with no
 * providers involved.
 */
package ru.gardetra.sbis.attachments.details.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

/**
 * Scope and qualifier metadata are empty, and the factory keeps no instance of its own, so every
 * get() builds a new interactor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentDetailsInteractor_Factory implements Factory<AttachmentDetailsInteractor> {
  private final Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider;

  // The signature command is typed by its paged SignatureVM result, SignFilter and refresh
  // callback, and the bound provider must match these type arguments exactly.
  private final Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback>> signatureListCommandProvider;

  private final Provider<AttachmentDetailsVMMapper> detailsVMMapperProvider;

  public AttachmentDetailsInteractor_Factory(
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback>> signatureListCommandProvider,
      Provider<AttachmentDetailsVMMapper> detailsVMMapperProvider) {
    this.readAttachmentModelUseCaseProvider = readAttachmentModelUseCaseProvider;
    this.signatureListCommandProvider = signatureListCommandProvider;
    this.detailsVMMapperProvider = detailsVMMapperProvider;
  }

  @Override
  public AttachmentDetailsInteractor get() {
    // Providers are queried only here and not in the constructor, so no dependency is resolved
    // until an interactor is requested.
    return newInstance(readAttachmentModelUseCaseProvider.get(), signatureListCommandProvider.get(), detailsVMMapperProvider.get());
  }

  public static AttachmentDetailsInteractor_Factory create(
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback>> signatureListCommandProvider,
      Provider<AttachmentDetailsVMMapper> detailsVMMapperProvider) {
    return new AttachmentDetailsInteractor_Factory(readAttachmentModelUseCaseProvider, signatureListCommandProvider, detailsVMMapperProvider);
  }

  public static AttachmentDetailsInteractor newInstance(
      ReadAttachmentModelUseCase readAttachmentModelUseCase,
      BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback> signatureListCommand,
      AttachmentDetailsVMMapper detailsVMMapper) {
    // The argument order must match the interactor constructor: reader, signature command, mapper.
    return new AttachmentDetailsInteractor(readAttachmentModelUseCase, signatureListCommand, detailsVMMapper);
  }
}
