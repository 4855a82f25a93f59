/*
 * Dagger factory that creates the read-model use case from two providers. Both dependencies are
 * fetched anew on each get call.
 */
package ru.gardetra.sbis.attachments.base.data.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadAttachmentModelUseCaseImpl_Factory implements Factory<ReadAttachmentModelUseCaseImpl> {
  // The providers are kept rather than instances so that each get can ask for fresh dependencies.
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;
  private final Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  public ReadAttachmentModelUseCaseImpl_Factory(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider, Provider<AttachmentModelMapper> attachmentModelMapperProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
  }

  @Override
  public ReadAttachmentModelUseCaseImpl get() {
    // Each call asks both providers, so the scope of those bindings, not this factory, decides
    // whether instances are shared.
    return newInstance(readAttachmentUseCaseProvider.get(), attachmentModelMapperProvider.get());
  }

  // Wraps the given providers in a new factory.
  public static ReadAttachmentModelUseCaseImpl_Factory create(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider, Provider<AttachmentModelMapper> attachmentModelMapperProvider) {
    return new ReadAttachmentModelUseCaseImpl_Factory(readAttachmentUseCaseProvider, attachmentModelMapperProvider);
  }

  // Builds the use case directly from ready dependencies, bypassing the providers.
  public static ReadAttachmentModelUseCaseImpl newInstance(ReadAttachmentUseCase readAttachmentUseCase, AttachmentModelMapper attachmentModelMapper) {
    return new ReadAttachmentModelUseCaseImpl(readAttachmentUseCase, attachmentModelMapper);
  }
}
