/*
 * Dagger factory for EncryptionParticipantsRepository, built from its @Inject constructor. get
 * resolves the ReadAttachmentUseCase provider and forwards to newInstance. With empty
 * ScopeMetadata each get yields a new repository; one instance per screen comes from the scoped
 * Binds in the participants module.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsRepository_Factory implements Factory<EncryptionParticipantsRepository> {
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public EncryptionParticipantsRepository_Factory(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
  }

  @Override
  public EncryptionParticipantsRepository get() {
    return newInstance(readAttachmentUseCaseProvider.get());
  }

  public static EncryptionParticipantsRepository_Factory create(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider) {
    return new EncryptionParticipantsRepository_Factory(readAttachmentUseCaseProvider);
  }

  // Calls the constructor directly, so unlike the provides factories there is no not-null check to
  // pass.
  public static EncryptionParticipantsRepository newInstance(ReadAttachmentUseCase readAttachmentUseCase) {
    return new EncryptionParticipantsRepository(readAttachmentUseCase);
  }
}
