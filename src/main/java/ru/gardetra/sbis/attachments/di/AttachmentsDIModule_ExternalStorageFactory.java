/*
 * Supplies SbisExternalStorage from AttachmentsDIModule to Dagger, with get delegating to the
 * static externalStorage. The module result passes through checkNotNullFromProvides, so a null
 * provision fails at once rather than reaching the class that injects it.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_ExternalStorageFactory implements Factory<SbisExternalStorage> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_ExternalStorageFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public SbisExternalStorage get() {
    return externalStorage(module);
  }

  public static AttachmentsDIModule_ExternalStorageFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_ExternalStorageFactory(module);
  }

  // The scope named in ScopeMetadata is not applied inside this class: every call asks the module
  // afresh.
  public static SbisExternalStorage externalStorage(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.externalStorage());
  }
}
