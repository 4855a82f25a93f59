/*
 * Supplies DefReadAttachmentModelService instances from two Providers, one for a
 * ReadAttachmentUseCase and one for an AttachmentModelMapper. Each get() resolves both and passes
 * them to newInstance, which calls the service constructor.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefReadAttachmentModelService_Factory implements Factory<DefReadAttachmentModelService> {
  // Providers are kept rather than values, so both dependencies are looked up again on each get().
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  private final Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  public DefReadAttachmentModelService_Factory(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> attachmentModelMapperProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
  }

  @Override
  public DefReadAttachmentModelService get() {
    // The use case is resolved before the mapper, following the argument order; each call yields a
    // new service.
    return newInstance(readAttachmentUseCaseProvider.get(), attachmentModelMapperProvider.get());
  }

  public static DefReadAttachmentModelService_Factory create(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> attachmentModelMapperProvider) {
    return new DefReadAttachmentModelService_Factory(readAttachmentUseCaseProvider, attachmentModelMapperProvider);
  }

  // Direct construction path that takes ready values; get() delegates here after resolving the
  // Providers.
  public static DefReadAttachmentModelService newInstance(
      ReadAttachmentUseCase readAttachmentUseCase, AttachmentModelMapper attachmentModelMapper) {
    return new DefReadAttachmentModelService(readAttachmentUseCase, attachmentModelMapper);
  }
}
