/*
 * Produces the DependencyProvider for AttachmentViewModelDataSource by calling the stored
 * AttachmentsDIModule. The factory holds only the module, so any single-instance behaviour within
 * AttachmentsDIScope has to come from outside this class.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_AttachmentViewModelDataSourceFactory implements Factory<DependencyProvider<AttachmentViewModelDataSource>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentViewModelDataSourceFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentViewModelDataSource> get() {
    // Uses the static method, which keeps one code path for both ways of obtaining the value.
    return attachmentViewModelDataSource(module);
  }

  public static AttachmentsDIModule_AttachmentViewModelDataSourceFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentViewModelDataSourceFactory(module);
  }

  // If the module returns null, a NullPointerException is thrown here, so a missing data source
  // shows up at injection time.
  public static DependencyProvider<AttachmentViewModelDataSource> attachmentViewModelDataSource(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentViewModelDataSource());
  }
}
