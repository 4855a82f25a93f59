/*
 * Supplies AttachmentLocalActionFactory instances for Dagger from a provider of
 * SbisExternalStorage. Each get() call asks the provider for a storage at that moment and passes
 * it to newInstance, which always constructs a new factory object, so this class never hands out
 * the same instance twice. create only wraps a provider, and newInstance serves callers that
 * already hold a storage.
 */
package ru.gardetra.sbis.attachments.action.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionFactory_Factory implements Factory<AttachmentLocalActionFactory> {
  // Read only in get(), never in the constructor, so the storage is resolved when an instance is
  // requested.
  private final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public AttachmentLocalActionFactory_Factory(Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
  }

  @Override
  public AttachmentLocalActionFactory get() {
    return newInstance(sbisExternalStorageProvider.get());
  }

  public static AttachmentLocalActionFactory_Factory create(Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    return new AttachmentLocalActionFactory_Factory(sbisExternalStorageProvider);
  }

  public static AttachmentLocalActionFactory newInstance(SbisExternalStorage sbisExternalStorage) {
    return new AttachmentLocalActionFactory(sbisExternalStorage);
  }
}
