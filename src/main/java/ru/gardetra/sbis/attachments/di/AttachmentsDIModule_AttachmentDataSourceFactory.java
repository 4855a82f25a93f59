/*
 * Obtains the DependencyProvider for AttachmentDataSource from the stored AttachmentsDIModule. The
 * only state is the module reference, and get() stores nothing, so reuse within AttachmentsDIScope
 * depends on the caller.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_AttachmentDataSourceFactory implements Factory<DependencyProvider<AttachmentDataSource>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentDataSourceFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentDataSource> get() {
    // Shares its path with direct static calls, so both produce the value the same way.
    return attachmentDataSource(module);
  }

  public static AttachmentsDIModule_AttachmentDataSourceFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentDataSourceFactory(module);
  }

  // A provider method that returns null stops here with a NullPointerException.
  public static DependencyProvider<AttachmentDataSource> attachmentDataSource(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentDataSource());
  }
}
