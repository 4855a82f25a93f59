/*
 * Supplies the file loader API as a DependencyProvider from AttachmentsDIModule. get forwards to
 * the static fileLoader, which calls the module and passes the result through
 * checkNotNullFromProvides, so a null provision throws instead of being injected.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_FileLoaderFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    return fileLoader(module);
  }

  public static AttachmentsDIModule_FileLoaderFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_FileLoaderFactory(module);
  }

  // No cache here: each call runs the module method again, so any single instance per scope has to
  // come from outside this factory.
  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fileLoader());
  }
}
