/*
 * Dagger factory for the participants list command. It keeps the module and two providers, one for
 * the RecipientFace repository and one for the mapper to EncryptionParticipantVM rows. get
 * resolves both and passes them to the static listCommand, which calls the module and runs the
 * result through checkNotNullFromProvides. ScopeMetadata names EncryptionParticipantsDIScope, but
 * this class caches nothing: every get builds a new command object.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.attachments.encryption.participants.di.EncryptionParticipantsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsDIModule_ListCommandFactory implements Factory<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> {
  private final EncryptionParticipantsDIModule module;

  // Bound to EncryptionParticipantsRepository by the module's Binds. The full generic type is the
  // key, so it must match the listCommand parameter exactly.
  private final Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider;

  // Keyed by the same Function type that listVMMapper provides, so that mapper feeds this command.
  private final Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> mapperProvider;

  public EncryptionParticipantsDIModule_ListCommandFactory(EncryptionParticipantsDIModule module,
      Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider,
      Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> get() {
    // Both providers are resolved before the command is built, so a failing repository or mapper
    // binding shows up here, not on first use of the command.
    return listCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static EncryptionParticipantsDIModule_ListCommandFactory create(
      EncryptionParticipantsDIModule module,
      Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider,
      Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> mapperProvider) {
    return new EncryptionParticipantsDIModule_ListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  // Takes resolved values, so it can be called without any providers.
  public static ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> listCommand(
      EncryptionParticipantsDIModule instance,
      ListRepository<ArrayList<RecipientFace>, AttachmentId> repository,
      Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, mapper));
  }
}
