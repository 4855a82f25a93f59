/*
 * Dagger factory for the mapper from RecipientFace lists to paged EncryptionParticipantVM rows. It
 * holds the module and a Context provider. get resolves the Context and hands it to the static
 * listVMMapper, which calls the module and rejects a null result via checkNotNullFromProvides.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import android.content.Context;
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
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.attachments.encryption.participants.di.EncryptionParticipantsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsDIModule_ListVMMapperFactory implements Factory<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> {
  private final EncryptionParticipantsDIModule module;

  // The Context is needed because the mapper reads a string resource for the user's own entry.
  private final Provider<Context> contextProvider;

  public EncryptionParticipantsDIModule_ListVMMapperFactory(EncryptionParticipantsDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> get() {
    // The returned function captures this Context and keeps it for as long as the mapper lives.
    return listVMMapper(module, contextProvider.get());
  }

  public static EncryptionParticipantsDIModule_ListVMMapperFactory create(
      EncryptionParticipantsDIModule module, Provider<Context> contextProvider) {
    return new EncryptionParticipantsDIModule_ListVMMapperFactory(module, contextProvider);
  }

  // Static entry for direct calls with the Context already resolved; each call creates a new
  // mapper function.
  public static Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> listVMMapper(
      EncryptionParticipantsDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.listVMMapper(context));
  }
}
