/*
 * Builds FileInfoFactory from AttachmentsDIModule, which needs a FileUriUtil. The factory stores a
 * Provider for that helper and resolves it only inside get. It then hands the instance to the
 * static fileInfoFactory, where checkNotNullFromProvides rejects a null module result.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.common.util.FileUriUtil;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_FileInfoFactoryFactory implements Factory<FileInfoFactory> {
  private final AttachmentsDIModule module;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  public AttachmentsDIModule_FileInfoFactoryFactory(AttachmentsDIModule module, Provider<FileUriUtil> fileUriUtilProvider) {
    this.module = module;
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public FileInfoFactory get() {
    // The FileUriUtil provider is asked on every get, so whether the helper is shared or new each
    // time depends on its own binding, not on this factory.
    return fileInfoFactory(module, fileUriUtilProvider.get());
  }

  public static AttachmentsDIModule_FileInfoFactoryFactory create(AttachmentsDIModule module, Provider<FileUriUtil> fileUriUtilProvider) {
    return new AttachmentsDIModule_FileInfoFactoryFactory(module, fileUriUtilProvider);
  }

  public static FileInfoFactory fileInfoFactory(AttachmentsDIModule instance, FileUriUtil fileUriUtil) {
    return Preconditions.checkNotNullFromProvides(instance.fileInfoFactory(fileUriUtil));
  }
}
