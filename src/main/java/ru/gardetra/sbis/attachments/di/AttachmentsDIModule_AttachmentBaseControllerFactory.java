/*
 * Supplies the DependencyProvider for AttachmentBaseController by calling the matching method on
 * the stored AttachmentsDIModule. The AttachmentsDIScope recorded in the metadata is not applied
 * by this class, since every get() calls the module again.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentBaseController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_AttachmentBaseControllerFactory implements Factory<DependencyProvider<AttachmentBaseController>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentBaseControllerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentBaseController> get() {
    // Delegates to the static method, so injection through the factory and direct static calls
    // follow one path.
    return attachmentBaseController(module);
  }

  public static AttachmentsDIModule_AttachmentBaseControllerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentBaseControllerFactory(module);
  }

  // A null from the module method fails here with a NullPointerException instead of being
  // injected.
  public static DependencyProvider<AttachmentBaseController> attachmentBaseController(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentBaseController());
  }
}
